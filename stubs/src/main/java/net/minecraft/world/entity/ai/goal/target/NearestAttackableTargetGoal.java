// Stand-in for NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends net.minecraft.world.entity.ai.goal.Goal {
  final Mob mob;
  final Class<T> targetType;
  LivingEntity nearest;
  /**
   * Interval, sight, reach and predicate are ignored here; Minecraft's goal applies them.
   */
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach,
      java.util.function.Predicate<LivingEntity> predicate) {
    this.mob = mob;
    this.targetType = targetType;
  }
  public boolean m_8036_() {
    double range = mob.m_21051_(Attributes.f_22277_).m_22135_();
    nearest = null;
    for (Entity e : mob.m_9236_().entities) {
      double d = Math.hypot(Math.hypot(e.m_20185_() - mob.m_20185_(), e.m_20186_() - mob.m_20186_()), e.m_20189_() - mob.m_20189_());
      if (targetType.isInstance(e) && d <= range) {
        range = d;
        nearest = (LivingEntity) e;
      }
    }
    return nearest != null;
  }
  public void m_8037_() { mob.m_6710_(nearest); }
}
