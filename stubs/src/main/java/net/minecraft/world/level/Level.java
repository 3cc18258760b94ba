// Stand-in for Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  public final RandomSource f_46441_;
  public final Map<BlockPos, BlockState> blocks = new HashMap<>();
  public final List<Entity> entities = new ArrayList<>();
  public boolean day = true, raining;
  public Level(long seed) { f_46441_ = new RandomSource(seed); }
  public boolean m_5776_() { return false; }
  public void m_7967_(Entity entity) { entities.add(entity); }
  public boolean m_46461_() { return day; }
  public boolean m_46471_() { return raining; }
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, pos.y() < 64 ? BlockState.STONE : BlockState.AIR); }
  /**
   * The drop flag is ignored here; Minecraft drops the block's items when it is true.
   */
  public void m_46961_(BlockPos pos, boolean drop) { blocks.put(pos, BlockState.AIR); }
  public boolean m_45527_(BlockPos pos) {
    for (BlockPos above = pos.m_7494_(); above.y() < 320; above = above.m_7494_())
      if (!m_8055_(above).m_60795_())
        return false;
    return true;
  }
}
