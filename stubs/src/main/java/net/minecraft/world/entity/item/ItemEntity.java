// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity extends net.minecraft.world.entity.Entity {
  final ItemStack stack;
  public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack stack) {
    // Null type, unlike Minecraft's ITEM type.
    super(null, level);
    m_6034_(x, y, z);
    this.stack = stack;
  }
  public String toString() { return stack.toString(); }
}
