// Stand-in for DyeableLeatherItem.
package net.minecraft.world.item;

public class DyeableLeatherItem extends Item {
  public DyeableLeatherItem(String name) { super(name); }
  public void m_41115_(ItemStack stack, int color) { stack.color = color; }
}
