// Stands in for Minecraft's AbstractClientPlayer and what it inherits.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;

/**
 * Every query gives false or null, unlike Minecraft, which reports the player's real state.
 */
public class AbstractClientPlayer {
    public InventoryMenu f_36095_;

    public AbstractClientPlayer(ClientLevel level, GameProfile profile) { }

    public boolean m_20096_() { return false; }

    public boolean m_21255_() { return false; }

    public boolean m_20069_() { return false; }

    public boolean m_21023_(Object effect) { return false; }

    public Inventory m_150109_() { return null; }
}
