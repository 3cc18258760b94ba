// Stand-in for MobSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends LivingEvent {
  public MobSpawnEvent(Mob mob) { super(mob); }
  public double getX() { return getEntity().m_20185_(); }
  public double getY() { return getEntity().m_20186_(); }
  public double getZ() { return getEntity().m_20189_(); }
  public static class PositionCheck extends MobSpawnEvent { public PositionCheck(Mob mob) { super(mob); } }
  public static class FinalizeSpawn extends MobSpawnEvent { public FinalizeSpawn(Mob mob) { super(mob); } }
  public static class SpawnPlacementCheck extends Event {
    final EntityType<?> type;
    public SpawnPlacementCheck(EntityType<?> type) { this.type = type; }
    public EntityType<?> getEntityType() { return type; }
  }
}
