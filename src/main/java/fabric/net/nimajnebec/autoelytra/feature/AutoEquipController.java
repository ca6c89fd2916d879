/*
 * Remembers the chest item taken off, in one static field shared by every caller, so it can later
 * be recognised.
 */
package fabric.net.nimajnebec.autoelytra.feature;

import net.minecraft.class_1799;

public final class AutoEquipController {
    private static class_1799 previousChestItem;

    public static void setPreviousChestItem(class_1799 stack) {
        // An empty stack is stored as null, so hasPreviousChestItem reports nothing remembered.
        previousChestItem = stack.method_7960() ? null : stack;
    }

    public static boolean hasPreviousChestItem() {
        return previousChestItem != null;
    }

    public static void resetPreviousChestItem() {
        previousChestItem = null;
    }

    public static boolean matchesPreviousChestItem(class_1799 stack) {
        // Gives false while nothing is remembered, without calling the comparison.
        return hasPreviousChestItem() && class_1799.method_31577(stack, previousChestItem);
    }
}
