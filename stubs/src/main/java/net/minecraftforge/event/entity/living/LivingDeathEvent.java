// Stand-in for LivingDeathEvent.
package net.minecraftforge.event.entity.living;

public class LivingDeathEvent extends LivingEvent {
  public LivingDeathEvent(net.minecraft.world.entity.LivingEntity entity) { super(entity); }
}
