// Stand-in for SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
  public enum Operation { REPLACE }
  /**
   * The operation is ignored; each call replaces the rule.
   */
  public void register(EntityType<?> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
      SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {
    SpawnPlacements.DATA_BY_TYPE.put(type, new SpawnPlacements.Data(placement, heightmap, predicate));
  }
}
