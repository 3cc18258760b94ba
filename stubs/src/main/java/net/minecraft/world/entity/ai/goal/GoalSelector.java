// Stand-in for GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
  final Set<Goal> running = new HashSet<>();
  public void m_25352_(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
  /**
   * Runs every usable goal; Minecraft's selector also resolves flag conflicts by priority.
   */
  public void m_25373_() {
    for (List<Goal> list : goals.values())
      for (Goal goal : list)
        if (running.contains(goal) ? goal.m_8045_() : goal.m_8036_()) {
          running.add(goal);
          goal.m_8037_();
        } else
          running.remove(goal);
  }
  public String toString() { return goals.toString(); }
}
