// Stands in for the Minecraft client.
package net.minecraft;

public class class_310 {
    public class_636 field_1761 = new class_636();
}
