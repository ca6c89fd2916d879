// Stands in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static Object f_42741_;
}
