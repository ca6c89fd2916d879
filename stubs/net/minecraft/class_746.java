// Stands in for Minecraft's LocalPlayer: each tick it glides in the air while an Elytra is worn.
package net.minecraft;

public class class_746 extends class_742 {
    protected final class_310 field_3937 = new class_310();

    public class_746() {
        super(null, null);
    }

    public void method_6007() {
        fallFlying = !method_24828() && method_6118(class_1304.field_6174).method_31574(class_1802.field_8833);
    }
}
