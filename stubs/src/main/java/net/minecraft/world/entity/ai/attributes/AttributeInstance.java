// Stand-in for AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
  double baseValue;
  public AttributeInstance(Attribute attribute) { baseValue = attribute.defaultValue(); }
  public void m_22100_(double value) { baseValue = value; }
  /**
   * Returns base alone; Minecraft adds modifiers.
   */
  public double m_22135_() { return baseValue; }
}
