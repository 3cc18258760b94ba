// Stand-in for ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModLoadingContext {
  static final ModLoadingContext INSTANCE = new ModLoadingContext();
  public final List<ForgeConfigSpec> configs = new ArrayList<>();
  public static ModLoadingContext get() { return INSTANCE; }
  /**
   * The type is ignored here.
   */
  public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
