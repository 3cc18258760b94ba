/*
 * Registers the common config spec and the ZombieForceSpawnHandler class on the Forge event bus
 * when the mod is constructed.
 */
package com.example.zombiebuffed;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("zombiebuffed")
public class ZombieBuffed {

    public ZombieBuffed() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(ZombieForceSpawnHandler.class);
    }
}
