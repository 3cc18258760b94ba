// Stand-in for EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Zombie;

public record EntityType<T extends Entity>(String name) {
  public static final EntityType<Zombie> f_20501_ = new EntityType<>("zombie"), f_20458_ = new EntityType<>("husk"),
      f_20531_ = new EntityType<>("zombified_piglin");
  public static String m_20613_(EntityType<?> type) { return "minecraft:" + type.name; }
}
