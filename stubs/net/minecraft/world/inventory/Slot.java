// Stands in for Minecraft's Slot.
package net.minecraft.world.inventory;

public class Slot {
    /**
     * Always 0, unlike Minecraft.
     */
    public int m_150661_() { return 0; }
}
