// Stand-in for Zombie, husk and zombified piglin.
package net.minecraft.world.entity.monster;

public class Zombie extends Monster {
  public Zombie(net.minecraft.world.entity.EntityType<? extends Zombie> type, net.minecraft.world.level.Level level) {
    super(type, level);
  }
}
