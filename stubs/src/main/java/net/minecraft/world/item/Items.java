// Stand-in for Items.
package net.minecraft.world.item;

public class Items {
  public static final Item f_42584_ = new Item("ender_pearl"), f_42463_ = new DyeableLeatherItem("leather_boots"),
      f_42385_ = new Item("iron_pickaxe"), f_42386_ = new Item("iron_axe");
}
