/*
 * Declares the mod's five tunable numbers, each with a default and an allowed range, and builds
 * them into the spec that ZombieBuffed registers.
 */
package com.example.zombiebuffed;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;

public class ModConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final DoubleValue ENDER_PEARL_DROP_CHANCE = BUILDER.defineInRange("ender_pearl_drop_chance", 0.05, 0, 1);
    public static final DoubleValue RUNNER_CHANCE = BUILDER.defineInRange("runner_chance", 0.20, 0, 1);
    public static final DoubleValue RUNNER_SPEED = BUILDER.defineInRange("runner_speed", 0.40, 0, 1024);
    public static final DoubleValue TOOL_CHANCE = BUILDER.defineInRange("tool_chance", 0.10, 0, 1);
    public static final DoubleValue BULLET_DAMAGE_MULTIPLIER = BUILDER.defineInRange("bullet_damage_multiplier", 0.4, 0, 1024);

    /**
     * Static fields initialise top to bottom, so build must stay below every define call.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Gives fallback when get throws IllegalStateException, such as before the config is loaded.
     */
    public static Double SAFE_GET(DoubleValue value, Double fallback) {
        try {
            return value.get();
        } catch (IllegalStateException e) {
            return fallback;
        }
    }
}
