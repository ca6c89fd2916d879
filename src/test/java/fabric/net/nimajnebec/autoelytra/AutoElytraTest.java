/*
 * Drives a stub local player through ground and air ticks and checks what sits in the chest slot
 * and main slot 9. The Elytra is expected on the chest in the air and the chestplate back on
 * landing. Each test starts from wearChestplate, with a chestplate worn and an Elytra in slot 9.
 */
package fabric.net.nimajnebec.autoelytra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class AutoElytraTest {
    final class_746 player = new class_746();
    final List<class_1799> items = player.inventory.items;
    final class_1799 chestplate = new class_1799("chestplate"), elytra = new class_1799(class_1802.field_8833);

    @BeforeEach
    void wearChestplate() {
        items.set(AutoElytra.CHEST_SLOT, chestplate);
        items.set(9, elytra);
    }

    void tick(boolean onGround) {
        player.onGround = onGround;
        // The stub tick sets fallFlying only when off the ground with an Elytra already worn, so
        // gliding shows that the swap happened first.
        player.method_6007();
    }

    void assertWorn(class_1799 chest, class_1799 other) {
        assertEquals(List.of(chest, other), List.of(items.get(AutoElytra.CHEST_SLOT), items.get(9)));
    }

    @Test
    void elytraInTheAirChestplateBackAfterLanding() {
        tick(false);
        assertWorn(elytra, chestplate);
        assertTrue(player.fallFlying);
        tick(true);
        assertWorn(chestplate, elytra);
    }

    @Test
    void settingOffMovesNothing() {
        // The property is cleared right after the tick, so later tests see the default of enabled.
        System.setProperty("autoelytra.auto_equip_enabled", "false");
        tick(false);
        System.clearProperty("autoelytra.auto_equip_enabled");
        assertWorn(chestplate, elytra);
    }

    @Test
    void movesNothingWhereItCannotFly() {
        // The ticks run grounded, then in water, then under levitation, then with slot 9 emptied,
        // and none of these may move an item.
        tick(true);
        player.inWater = true;
        tick(false);
        player.inWater = false;
        player.effect = class_1294.field_5902;
        tick(false);
        assertWorn(chestplate, elytra);
        player.effect = null;
        items.set(9, class_1799.field_8037);
        tick(false);
        assertWorn(chestplate, class_1799.field_8037);
    }

    @Test
    void elytraStaysOnWithNothingToPutBack() {
        // The Elytra is worn from the start, so nothing was taken off and landing must not put
        // slot 9's chestplate on.
        items.set(AutoElytra.CHEST_SLOT, elytra);
        items.set(9, chestplate);
        tick(false);
        tick(true);
        assertWorn(elytra, chestplate);
        // With an empty chest slot there is again nothing to put back, so the Elytra stays on
        // after landing.
        items.set(AutoElytra.CHEST_SLOT, class_1799.field_8037);
        items.set(9, elytra);
        tick(false);
        tick(true);
        assertWorn(elytra, class_1799.field_8037);
    }
}
