// Stands in for the game's ticks: a player on the ground or in the air.
import net.minecraft.*;

public class Example {
    public static void main(String[] ticks) {
        var player = new class_746();
        player.inventory.items.set(38, new class_1799("chestplate"));
        player.inventory.items.set(9, new class_1799(class_1802.field_8833));
        for (var tick : ticks) {
            player.onGround = tick.equals("ground");
            player.method_6007();
            System.out.println(tick + ": wears " + player.method_6118(class_1304.field_6174).item() + (player.fallFlying ? ", glides" : ""));
        }
    }
}
