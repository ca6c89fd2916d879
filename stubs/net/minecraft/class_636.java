// Stands in for Minecraft's MultiPlayerGameMode: a SWAP click, done at once on the client.
package net.minecraft;

import java.util.Collections;

public class class_636 {
    public void method_2906(int containerId, int slotId, int button, class_1713 clickType, class_742 player) {
        // Ignores clickType, while Minecraft also sends the click to the server.
        Collections.swap(player.method_31548().items, player.field_7498.field_7761.get(slotId).method_34266(), button);
    }
}
