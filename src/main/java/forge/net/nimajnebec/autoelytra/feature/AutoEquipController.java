/*
 * Remembers the chest item taken off, in one static field shared by every caller, so it can later
 * be recognised.
 */
package forge.net.nimajnebec.autoelytra.feature;

import net.minecraft.world.item.ItemStack;

public final class AutoEquipController {
    private static ItemStack previousChestItem;

    public static void setPreviousChestItem(ItemStack stack) {
        // An empty stack is stored as null, so hasPreviousChestItem reports nothing remembered.
        previousChestItem = stack.m_41619_() ? null : stack;
    }

    public static boolean hasPreviousChestItem() {
        return previousChestItem != null;
    }

    public static void resetPreviousChestItem() {
        previousChestItem = null;
    }

    public static boolean matchesPreviousChestItem(ItemStack stack) {
        // Gives false while nothing is remembered, without calling the comparison.
        return hasPreviousChestItem() && ItemStack.m_150942_(stack, previousChestItem);
    }
}
