/*
 * Applies the zombie rework of ZombieAIHandler, with a few differences, and adds two
 * HIGHEST-priority listeners. They set ALLOW on the spawn position and placement checks for
 * EntityType.f_20501_. FinalizeSpawn then sets the attributes, rolls runner or tool variants and
 * inserts goals. The hurt and tick handlers share isZombieInSunlight, and the handlers read their
 * chances and multipliers from ModConfig through SAFE_GET. The class has no EventBusSubscriber
 * annotation, so its static handlers run only if the class is registered with a bus.
 */
package com.example.zombiebuffed;

import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.slf4j.Logger;

public class ZombieForceSpawnHandler {

    /**
     * Used by the position-check log and the spawn log.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    // ==========================================================
    //  第一道防線與第二道防線
    // ==========================================================

    /**
     * 第一道防線：在位置檢查階段強制允許殭屍生成
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPositionCheck(MobSpawnEvent.PositionCheck event) {
        // Null-checks the entity first, then compares type identity, so subclasses with their own
        // types are not forced.
        if (event.getEntity() != null && event.getEntity().m_6095_() == EntityType.f_20501_) {
            // Logs at info on every position check for this type, with the coordinates.
            LOGGER.info("[Z-Buffed] 觸發位置檢查，強制允許生成於: {}, {}, {}", event.getX(), event.getY(), event.getZ());
            // Set at HIGHEST priority, so listeners at lower priority see ALLOW and can still
            // change it.
            event.setResult(Event.Result.ALLOW);
        }
    }

    /**
     * 第一道防線補強：在生成規則檢查階段放行
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onSpawnPlacement(MobSpawnEvent.SpawnPlacementCheck event) {
        // Compares the event's entity type directly, so there is no entity to null-check.
        if (event.getEntityType() == EntityType.f_20501_) {
            event.setResult(Event.Result.ALLOW);
        }
    }

    /**
     * 第二道防線：初始化數值
     */
    @SubscribeEvent
    public static void onZombieSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // Unlike the two checks above, this uses instanceof Zombie, so any subclass not matched by
        // isPiglin is buffed.
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;
        if (zombie.m_9236_().m_5776_())
            return; // 只在伺服器端執行

        LOGGER.info("[Z-Buffed] >>> 殭屍成功於白天/高亮度環境生成！");

        // 設置追蹤距離
        zombie.m_21051_(Attributes.f_22277_).m_22100_(128.0);

        // This one source feeds the runner roll and the tool rolls in tryEquipTool.
        RandomSource random = zombie.m_217043_();

        // 設置速度與裝備
        if (random.m_188501_() < ModConfig.SAFE_GET(ModConfig.RUNNER_CHANCE, 0.20)) {
            zombie.m_21051_(Attributes.f_22279_).m_22100_(ModConfig.SAFE_GET(ModConfig.RUNNER_SPEED, 0.40));
            applyRedBoots(zombie);
        } else {
            zombie.m_21051_(Attributes.f_22279_).m_22100_(0.23);
            tryEquipTool(zombie);
        }

        // AI 植入
        zombie.f_21345_.m_25352_(1, new ZombieBreakBlockGoal(zombie));
        // Priority 0 on f_21346_ and 1 for the block goal on f_21345_; the flags mean no sight
        // check, no reachability check and no extra predicate.
        zombie.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(zombie, Player.class, 10, false, false,
                null));
    }

    // === 輔助邏輯 ===

    private static boolean isPiglin(Zombie zombie) {
        // Compares by type identity with EntityType.f_20531_, not by the substring test
        // ZombieAIHandler uses.
        return zombie.m_6095_() == EntityType.f_20531_;
    }

    @SubscribeEvent
    public static void onZombieHurt(LivingHurtEvent event) {
        // No m_5776_ guard here, so this runs whatever that flag is.
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;

        DamageSource source = event.getSource();

        // The sunlight cancellation comes first here; a cancelled hit can still have its amount
        // scaled below.
        if (source.m_276093_(DamageTypes.f_268468_) || source.m_276093_(DamageTypes.f_268631_)) {
            if (isZombieInSunlight(zombie)) {
                event.setCanceled(true);
            }
        }

        // Matches the direct entity's simple class name without regard to case; with the default
        // 0.4, a 25-point hit becomes 10.0.
        if (source.m_7640_() != null &&
                source.m_7640_().getClass().getSimpleName().toLowerCase().contains("bullet")) {
            float mult = ModConfig.SAFE_GET(ModConfig.BULLET_DAMAGE_MULTIPLIER, 0.4).floatValue();
            event.setAmount(event.getAmount() * mult);
        }
    }

    @SubscribeEvent
    public static void onZombieTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;
        if (zombie.m_9236_().m_5776_())
            return;

        // Both conditions must hold in the same tick before m_20095_ is called.
        if (isZombieInSunlight(zombie) && zombie.m_6060_()) {
            zombie.m_20095_();
        }
    }

    private static boolean isZombieInSunlight(Zombie zombie) {
        // Returns false at once unless m_46461_ holds; otherwise m_45527_ must hold at the
        // position built from x, m_20188_ and z, and m_46471_ must be false.
        if (!zombie.m_9236_().m_46461_())
            return false;
        BlockPos pos = BlockPos.m_274561_(zombie.m_20185_(), zombie.m_20188_(), zombie.m_20189_());
        return zombie.m_9236_().m_45527_(pos) && !zombie.m_9236_().m_46471_();
    }

    private static void applyRedBoots(Zombie zombie) {
        ItemStack bootsStack = new ItemStack(Items.f_42463_);
        // The dye step is skipped if the item is not a DyeableLeatherItem, but the boots are still
        // equipped, with slot value 0.0F.
        if (bootsStack.m_41720_() instanceof DyeableLeatherItem leatherItem) {
            leatherItem.m_41115_(bootsStack, 0xFF0000);
        }
        zombie.m_8061_(EquipmentSlot.FEET, bootsStack);
        zombie.m_21409_(EquipmentSlot.FEET, 0.0F);
    }

    private static void tryEquipTool(Zombie zombie) {
        // Skips an occupied main hand. Unlike ZombieAIHandler's version, no slot value is set
        // after equipping.
        if (!zombie.m_6844_(EquipmentSlot.MAINHAND).m_41619_())
            return;
        if (zombie.m_217043_().m_188501_() < ModConfig.SAFE_GET(ModConfig.TOOL_CHANCE, 0.10)) {
            ItemStack toolStack;
            if (zombie.m_217043_().m_188501_() < 0.4F) {
                toolStack = new ItemStack(Items.f_42385_);
            } else {
                toolStack = new ItemStack(Items.f_42386_);
            }
            zombie.m_21008_(InteractionHand.MAIN_HAND, toolStack);
        }
    }

    /**
     * HIGH priority, so this runs before NORMAL-priority listeners of the death event.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onZombieDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;
        if (zombie.m_9236_().m_5776_())
            return;
        // Default 0.05; the stack goes through the zombie's own m_19983_ instead of a hand-built
        // item entity.
        if (zombie.m_217043_()
                .m_188500_() < ModConfig.SAFE_GET(ModConfig.ENDER_PEARL_DROP_CHANCE, 0.05)) {
            zombie.m_19983_(new ItemStack(Items.f_42584_));
        }
    }
}
