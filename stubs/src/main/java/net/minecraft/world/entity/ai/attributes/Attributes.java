// Stand-in for Attributes, with a zombie's defaults.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
  public static final Attribute f_22277_ = new Attribute(35), f_22279_ = new Attribute(0.23);
}
