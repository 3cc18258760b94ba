// Stand-in for Mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
  public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
  final Map<EquipmentSlot, Float> dropChances = new HashMap<>();
  LivingEntity target;
  public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
  public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
  public float m_21519_(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
}
