/*
 * Mixes into the local player class to move an Elytra into the chest slot and back while the
 * auto-equip setting is on. Partway through aiStep, tryEquipElytra checks that none of the four
 * conditions in autoelytra$canStartFlying hold, records the current chest stack with
 * AutoEquipController, and swaps the first Elytra found into the chest slot. At the end of aiStep,
 * unequipElytra looks for that recorded stack and swaps it back once method_6128 is false. Both
 * hooks index slots through the combined inventory list, and both send each swap as a menu click
 * through autoelytra$swapSlots.
 */
package fabric.net.nimajnebec.autoelytra.mixin;

import com.mojang.authlib.GameProfile;

import fabric.net.nimajnebec.autoelytra.AutoElytra;
import fabric.net.nimajnebec.autoelytra.config.Configuration;
import fabric.net.nimajnebec.autoelytra.feature.AutoEquipController;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class LocalPlayerMixin extends class_742 {

    /**
     * Shadow of the target class's final field; swapSlots reaches field_1761 through it to send
     * the click.
     */
    @Shadow
    @Final
    protected class_310 field_3937;

    public LocalPlayerMixin(class_638 clientLevel, GameProfile gameProfile) {
        super(clientLevel, gameProfile);
    }

    /**
     * Runs partway through aiStep, just before its getItemBySlot call, and so earlier in the same
     * call than unequipElytra.
     */
    @Inject(
        method = "aiStep",
        at = @At(
            value = "INVOKE",
            shift = At.Shift.BEFORE,
            target = "Lnet/minecraft/client/player/LocalPlayer;getItemBySlot(Lnet/minecraft/world/entity/EquipmentSlot;)Lnet/minecraft/world/item/ItemStack;"
        )
    )
    private void tryEquipElytra(CallbackInfo ci) {
        if (!Configuration.AUTO_EQUIP_ENABLED.get())
            return;

        if (autoelytra$canStartFlying()) {
            var inventory = autoelytra$getCombinedInventory();

            // Don't change anything if the Elytra is already in the chest slot
            if (inventory.get(AutoElytra.CHEST_SLOT).method_31574(class_1802.field_8833))
                return;

            // Scans from index 0, so the lowest-index Elytra is the one used; the chest slot
            // cannot match here because the check above has already returned. Example: with an
            // Elytra at index 3, the chest stack is recorded and index 3 is swapped with
            // CHEST_SLOT.
            for (var slot = 0; slot < inventory.size(); ++slot) {
                class_1799 stack = inventory.get(slot);
                if (stack.method_31574(class_1802.field_8833)) {
                    // Put Elytra on and remember the item we replaced
                    AutoEquipController.setPreviousChestItem(inventory.get(AutoElytra.CHEST_SLOT));
                    autoelytra$swapSlots(slot, AutoElytra.CHEST_SLOT);
                    // Stops after one swap, so any further Elytra stay where they are.
                    return;
                }
            }
        }
    }

    @Unique
    private boolean autoelytra$canStartFlying() {
        // True only when all four calls are false; otherwise tryEquipElytra equips nothing.
        return !method_24828()
            && !method_6128()
            && !method_5799()
            && !method_6059(class_1294.field_5902);
    }

    /**
     * Runs at the end of every aiStep call, after tryEquipElytra's injection point, so both hooks
     * can act within one call.
     */
    @Inject(method = "aiStep", at = @At("TAIL"))
    private void unequipElytra(CallbackInfo ci) {
        if (!Configuration.AUTO_EQUIP_ENABLED.get())
            return;

        var inventory = autoelytra$getCombinedInventory();

        // Put previous chest item on again if we aren't flying
        if (AutoEquipController.hasPreviousChestItem()
            && !method_6128() // Not flying
            && inventory.get(AutoElytra.CHEST_SLOT).method_31574(class_1802.field_8833) // Has Elytra
        ) {
            // Find the previous chest item and equip it
            for (int slot = 0; slot < inventory.size(); ++slot) {
                // Uses the first slot whose stack AutoEquipController matches against the recorded
                // item.
                if (AutoEquipController.matchesPreviousChestItem(inventory.get(slot))) {
                    autoelytra$swapSlots(slot, AutoElytra.CHEST_SLOT);
                    break;
                }
            }

            // Clears the record even when no slot matched, so a stack that has left the inventory
            // is not searched for again.
            AutoEquipController.resetPreviousChestItem();
        }
    }

    /**
     * Swaps the items in two slots.
     *
     * @param slotA The first slot to swap from.
     * @param slotB The second slot to swap from.
     */
    @Unique
    private void autoelytra$swapSlots(int slotA, int slotB) {
        // Stays -1 if no menu slot maps to slotA.
        int slotAMenu = -1;

        var slots = field_7498.field_7761;
        // Finds the menu slot whose method_34266 value equals slotA, a combined-inventory index;
        // menu indices 0 to 4 are never searched.
        for (int i = 5; i < slots.size(); ++i) {
            if (slots.get(i).method_34266() == slotA) {
                slotAMenu = i;
                break;
            }
        }

        assert slotAMenu > -1;

        assert field_3937.field_1761 != null;
        // Only slotA is turned into a menu index; slotB goes in unchanged as the third argument,
        // alongside field_7498.field_7763 and class_1713.field_7791.
        field_3937.field_1761.method_2906(field_7498.field_7763, slotAMenu, slotB, class_1713.field_7791, this);
    }

    /**
     * Returns an ordered list of all of the player's inventory slots.
     */
    @Unique
    private List<class_1799> autoelytra$getCombinedInventory() {
        var inventory = method_31548();
        var result = new ArrayList<class_1799>();
        // Appends the compartments in field_7543 order, so a stack's list index is its position
        // across all of them, the value swapSlots compares against method_34266.
        for (var compartment : inventory.field_7543) {
            result.addAll(compartment);
        }
        return result;
    }
}
