// Stands in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;

public class Minecraft {
    public MultiPlayerGameMode f_91072_;
}
