// Stands in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import java.util.List;

public class InventoryMenu {
    public List<Slot> f_38839_;
    public int f_38840_;
}
