// Stand-in for MobSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
  final Mob mob;
  public MobSpawnEvent(Mob mob) { this.mob = mob; }
  public Mob getEntity() { return mob; }
  public double getX() { return mob.m_20185_(); }
  public double getY() { return mob.m_20186_(); }
  public double getZ() { return mob.m_20189_(); }
  public static class PositionCheck extends MobSpawnEvent { public PositionCheck(Mob mob) { super(mob); } }
  public static class FinalizeSpawn extends MobSpawnEvent { public FinalizeSpawn(Mob mob) { super(mob); } }
  public static class SpawnPlacementCheck extends Event {
    final EntityType<?> type;
    public SpawnPlacementCheck(EntityType<?> type) { this.type = type; }
    public EntityType<?> getEntityType() { return type; }
  }
}
