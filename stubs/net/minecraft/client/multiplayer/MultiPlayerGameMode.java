// Stands in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    /**
     * This does nothing, unlike Minecraft, which applies the click and sends it.
     */
    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, AbstractClientPlayer player) { }
}
