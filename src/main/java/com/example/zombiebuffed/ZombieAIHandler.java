/*
 * Reworks every Zombie-class mob that isPiglin does not match, listening on the game event bus. On
 * spawn it raises one attribute to 128, rolls either a runner with dyed boots or a standard zombie
 * that may get a tool, and inserts a block-breaking goal and a player-targeting goal. On hurt it
 * scales damage from entities whose class name contains bullet and cancels two damage types in
 * sunlight. The tick and death handlers act on sunlight and a random roll, and isZombieInSunlight
 * is the test that the hurt and tick paths share.
 */
package com.example.zombiebuffed;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombiebuffed", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieAIHandler {

    private static boolean isPiglin(Zombie zombie) {
        // Turns the result of EntityType.m_20613_ into text and tests for a substring, so any type
        // whose text contains zombified_piglin is excluded, not only one exact type.
        return EntityType.m_20613_(zombie.m_6095_()).toString().contains("zombified_piglin");
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onZombieDeath(LivingDeathEvent event) {
        // The pattern binds zombie for Zombie and any of its subclasses; other entities, or a
        // piglin match, leave the event untouched.
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;
        // Same early return as the spawn and tick handlers, so no drop is rolled when the level's
        // m_5776_ is true.
        if (zombie.m_9236_().m_5776_())
            return;

        // The fallback passed to SAFE_GET is 0.05: a draw of 0.03 drops the item, a draw of 0.07
        // does not.
        double chance = ModConfig.SAFE_GET(ModConfig.ENDER_PEARL_DROP_CHANCE, 0.05);
        if (zombie.m_217043_().m_188500_() < chance) {
            // The item entity sits at the zombie's own x, y and z in its level and holds one stack
            // of Items.f_42584_.
            net.minecraft.world.entity.item.ItemEntity pearlEntity = new net.minecraft.world.entity.item.ItemEntity(
                    zombie.m_9236_(), zombie.m_20185_(), zombie.m_20186_(), zombie.m_20189_(),
                    new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42584_));
            // Nothing appears in the world until the new entity is handed to the level here.
            zombie.m_9236_().m_7967_(pearlEntity);
        }
    }

    @SubscribeEvent
    public static void onZombieSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;
        if (zombie.m_9236_().m_5776_())
            return;

        // 增加追蹤距離 (Follow Range) 至 128.0
        zombie.m_21051_(Attributes.f_22277_).m_22100_(128.0);

        // This single random source drives the runner roll here and the two tool rolls inside
        // tryEquipTool.
        RandomSource random = zombie.m_217043_();

        // 跑者設定
        if (random.m_188501_() < ModConfig.SAFE_GET(ModConfig.RUNNER_CHANCE, 0.20)) {
            zombie.m_21051_(Attributes.f_22279_).m_22100_(ModConfig.SAFE_GET(ModConfig.RUNNER_SPEED, 0.40));
            applyRedBoots(zombie);
        } else {
            // Standard zombies get a fixed 0.23 and may only get a tool; runners never reach
            // tryEquipTool.
            zombie.m_21051_(Attributes.f_22279_).m_22100_(0.23);
            tryEquipTool(zombie);
        }

        // AI 植入
        zombie.f_21345_.m_25352_(1, new ZombieBreakBlockGoal(zombie));

        // 視線無死角 (Ignore Line of Sight)
        // 不檢查視線，就算有牆擋住也會直接鎖定玩家 (配合超長追蹤距離)
        zombie.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(
                zombie, Player.class, 10,
                false, // check_sight: 設為 false = 不檢查視線，直接追蹤
                false, null));
    }

    @SubscribeEvent
    public static void onZombieHurt(LivingHurtEvent event) {
        // There is no m_5776_ guard here, unlike the other handlers, so this runs whatever that
        // flag is.
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;

        DamageSource source = event.getSource();
        // Matches on the direct entity's runtime simple class name, ignoring case, so a class
        // named ModBullet qualifies; a null entity skips scaling.
        if (source.m_7640_() != null &&
                source.m_7640_().getClass().getSimpleName().toLowerCase().contains("bullet")) {

            // With the default 0.4, a 10-point hit becomes 4.0.
            float mult = ModConfig.SAFE_GET(ModConfig.BULLET_DAMAGE_MULTIPLIER, 0.4).floatValue();
            event.setAmount(event.getAmount() * mult);
        }

        // Either damage type is cancelled only while isZombieInSunlight holds; otherwise the hit
        // proceeds with the amount set above.
        if (source.m_276093_(DamageTypes.f_268468_) || source.m_276093_(DamageTypes.f_268631_)) {
            if (isZombieInSunlight(zombie)) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onZombieTick(LivingEvent.LivingTickEvent event) {
        // Runs on every tick for every matched zombie, so the sunlight test runs just as often.
        if (!(event.getEntity() instanceof Zombie zombie) || isPiglin(zombie))
            return;
        if (zombie.m_9236_().m_5776_())
            return;

        // m_20095_ is called only when the sunlight test and m_6060_ both hold.
        if (isZombieInSunlight(zombie)) {
            if (zombie.m_6060_()) {
                zombie.m_20095_();
            }
        }
    }

    private static boolean isZombieInSunlight(Zombie zombie) {
        // Returns false at once unless the level's m_46461_ holds, which skips the position work.
        if (!zombie.m_9236_().m_46461_()) {
            return false;
        }
        // The position is built from the zombie's x, its m_20188_ height and z; m_45527_ must hold
        // there and m_46471_ must be false.
        BlockPos pos = BlockPos.m_274561_(zombie.m_20185_(), zombie.m_20188_(), zombie.m_20189_());
        return zombie.m_9236_().m_45527_(pos) && !zombie.m_9236_().m_46471_();
    }

    private static void applyRedBoots(Zombie zombie) {
        net.minecraft.world.item.ItemStack bootsStack = new net.minecraft.world.item.ItemStack(
                net.minecraft.world.item.Items.f_42463_);
        // Dyes with RGB 0xFF0000 only if the item is a DyeableLeatherItem; the boots are equipped
        // either way.
        if (bootsStack.m_41720_() instanceof net.minecraft.world.item.DyeableLeatherItem leatherItem) {
            leatherItem.m_41115_(bootsStack, 0xFF0000);
        }
        zombie.m_8061_(EquipmentSlot.FEET, bootsStack);
        // The slot value 0.0F here contrasts with the 0.1F set for tools.
        zombie.m_21409_(EquipmentSlot.FEET, 0.0F);
    }

    private static void tryEquipTool(Zombie zombie) {
        // An existing main-hand item is kept, and no roll is made.
        if (!zombie.m_6844_(EquipmentSlot.MAINHAND).m_41619_())
            return;

        // With the default 0.10, a draw of 0.05 equips a tool; a second draw below 0.4 picks
        // Items.f_42385_, otherwise Items.f_42386_.
        if (zombie.m_217043_().m_188501_() < ModConfig.SAFE_GET(ModConfig.TOOL_CHANCE, 0.10)) {
            net.minecraft.world.item.ItemStack toolStack;
            if (zombie.m_217043_().m_188501_() < 0.4F) {
                toolStack = new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42385_);
            } else {
                toolStack = new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42386_);
            }
            zombie.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, toolStack);
            zombie.m_21409_(EquipmentSlot.MAINHAND, 0.1F);
        }
    }
}
