// Stand-in for ItemStack.
package net.minecraft.world.item;

public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null);
  final Item item;
  int color = -1;
  public ItemStack(Item item) { this.item = item; }
  public Item m_41720_() { return item; }
  public boolean m_41619_() { return item == null; }
  /**
   * Minecraft prefixes the count, as 1 ender_pearl.
   */
  public String toString() {
    return m_41619_() ? "empty" : color < 0 ? item.toString() : item + " #" + Integer.toHexString(color);
  }
}
