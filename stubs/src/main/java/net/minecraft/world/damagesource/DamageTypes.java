// Stand-in for DamageTypes.
package net.minecraft.world.damagesource;

public class DamageTypes {
  public static final String f_268468_ = "in_fire", f_268631_ = "on_fire";
}
