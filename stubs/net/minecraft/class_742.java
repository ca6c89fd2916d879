// Stands in for Minecraft's AbstractClientPlayer, with what the game keeps on Entity, LivingEntity and Player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 {
    public boolean onGround = true, inWater, fallFlying;
    public Object effect;
    public final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723();

    public class_742(class_638 level, GameProfile profile) { }

    public boolean method_24828() { return onGround; }

    public boolean method_5799() { return inWater; }

    public boolean method_6128() { return fallFlying; }

    public boolean method_6059(Object effect) { return effect == this.effect; }

    public class_1661 method_31548() { return inventory; }

    /**
     * Ignores the slot and always gives the chest item, unlike Minecraft's per-slot lookup.
     */
    public class_1799 method_6118(class_1304 slot) { return inventory.items.get(38); }
}
