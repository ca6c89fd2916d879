// Stands in for Minecraft's MobEffects.
package net.minecraft;

public class class_1294 {
    public static final Object field_5902 = "levitation";
}
