// Stands in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

public abstract class LocalPlayer extends AbstractClientPlayer {
    LocalPlayer() {
        super(null, null);
    }
}
