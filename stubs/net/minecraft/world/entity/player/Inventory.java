// Stands in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public List<List<ItemStack>> f_35979_;
}
