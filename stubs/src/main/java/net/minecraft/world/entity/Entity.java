// Stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Entity {
  final EntityType<?> type;
  final Level level;
  double x, y, z;
  int fireTicks;
  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
  public EntityType<?> m_6095_() { return type; }
  public Level m_9236_() { return level; }
  public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  /**
   * Eye height is fixed at 1.74 here; Minecraft varies it by entity type and pose.
   */
  public double m_20188_() { return y + 1.74; }
  public boolean m_6060_() { return fireTicks > 0; }
  public void m_20095_() { fireTicks = 0; }
  public void m_20254_(int seconds) { fireTicks = seconds * 20; }
  public void m_19983_(ItemStack stack) { level.m_7967_(new ItemEntity(level, x, y, z, stack)); }
}
