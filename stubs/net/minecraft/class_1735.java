// Stands in for Minecraft's Slot: its index in the player's inventory.
package net.minecraft;

public record class_1735(int method_34266) { }
