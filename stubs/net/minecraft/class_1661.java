// Stands in for Minecraft's player Inventory: 36 main slots, armour from feet to head, offhand.
package net.minecraft;

import java.util.*;

public class class_1661 {
    /**
     * Minecraft's items list holds 36 slots, but this one holds armour and offhand too.
     */
    public final List<class_1799> items = new ArrayList<>(Collections.nCopies(41, class_1799.field_8037));
    public final List<List<class_1799>> field_7543 = List.of(items.subList(0, 36), items.subList(36, 40), items.subList(40, 41));
}
