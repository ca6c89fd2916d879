// Stands in for Minecraft's ItemStack: an item, by name, or none.
package net.minecraft;

import java.util.Objects;

public record class_1799(Object item) {
    public static final class_1799 field_8037 = new class_1799(null);

    public boolean method_31574(Object item) { return item.equals(this.item); }

    public boolean method_7960() { return item == null; }

    /**
     * Compares items only, while Minecraft also compares their data.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) { return Objects.equals(a.item, b.item); }
}
