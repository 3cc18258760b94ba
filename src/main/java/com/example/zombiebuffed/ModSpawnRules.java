/*
 * Replaces the spawn placement rule of EntityType.f_20501_. The new rule is a ground placement
 * checked against the heightmap that ignores leaves, with Monster::m_219019_ as the predicate.
 * REPLACE swaps out the current predicate instead of combining it by AND or OR.
 */
package com.example.zombiebuffed;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Uses the MOD bus because SpawnPlacementRegisterEvent is fired there, not on the game event bus.
 */
@Mod.EventBusSubscriber(modid = "zombiebuffed", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSpawnRules {

    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        // 註冊殭屍的生成規則 (取代原有規則)
        // 1. ON_GROUND: 站在地面上
        // 2. MOTION_BLOCKING_NO_LEAVES: 高度圖檢查，避開樹葉（避免掛在樹上）
        // 3. Monster::m_219019_: 原版的怪物生成規則
        event.register(EntityType.f_20501_, // Zombie Type
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219019_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
