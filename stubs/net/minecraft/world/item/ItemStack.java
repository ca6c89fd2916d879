// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * Every check gives false, unlike Minecraft's real item tests.
 */
public class ItemStack {
    public boolean m_150930_(Object item) { return false; }

    public boolean m_41619_() { return false; }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return false; }
}
