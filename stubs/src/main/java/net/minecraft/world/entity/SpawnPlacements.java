// Stand-in for SpawnPlacements.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
  public enum Type { ON_GROUND }
  public interface SpawnPredicate<T> {
    boolean test(Level level, BlockPos pos);
  }
  public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}
  /**
   * Only husk has a rule here; Minecraft also registers zombies.
   */
  public static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>(
      Map.of(EntityType.f_20458_, new Data(Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219019_)));
}
