// Stands in for Minecraft's InventoryMenu: crafting 0-4, armour head to feet 5-8, main 9-35, hotbar 36-44, offhand 45.
package net.minecraft;

import java.util.*;

public class class_1723 {
    public int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    {
        // Crafting slots point into the inventory here, unlike Minecraft.
        for (int i = 0; i < 46; i++)
            field_7761.add(new class_1735(i < 5 ? i : i < 9 ? 44 - i : i < 36 ? i : i < 45 ? i - 36 : 40));
    }
}
