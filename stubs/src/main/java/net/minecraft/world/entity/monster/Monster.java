// Stand-in for Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
  public Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
  /**
   * Minecraft also checks light and difficulty.
   */
  public static boolean m_219019_(Level level, BlockPos pos) {
    return !level.m_46461_() || !level.m_45527_(pos);
  }
}
