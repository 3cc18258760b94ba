// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

public enum BlockState {
  AIR(0), STONE(1.5F), DIRT(0.5F), OBSIDIAN(50), BEDROCK(-1);
  final float destroySpeed;
  BlockState(float destroySpeed) { this.destroySpeed = destroySpeed; }
  public boolean m_60795_() { return this == AIR; }
  public float m_60800_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return destroySpeed; }
}
