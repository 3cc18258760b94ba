// Stand-in for RandomSource.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
  public RandomSource(long seed) { super(seed); }
  public float m_188501_() { return nextFloat(); }
  public double m_188500_() { return nextDouble(); }
}
