/*
 * Mixes into LocalPlayer to put an Elytra into the chest slot automatically and restore the
 * replaced chest item, gated by the auto-equip setting. tryEquipElytra runs partway through
 * aiStep: when none of the conditions in autoelytra$canStartFlying hold, it stores the current
 * chest stack in AutoEquipController and swaps in the first Elytra found. unequipElytra runs at
 * the end of aiStep and, once m_21255_ is false, swaps the stored stack back and clears it. Slot
 * indices come from the combined inventory list, and each swap is sent as a SWAP menu click by
 * autoelytra$swapSlots.
 */
package forge.net.nimajnebec.autoelytra.mixin;

import com.mojang.authlib.GameProfile;

import forge.net.nimajnebec.autoelytra.AutoElytra;
import forge.net.nimajnebec.autoelytra.config.Configuration;
import forge.net.nimajnebec.autoelytra.feature.AutoEquipController;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class LocalPlayerMixin extends AbstractClientPlayer {

    /**
     * Shadow of LocalPlayer's final Minecraft field; swapSlots uses its f_91072_ to send the
     * click.
     */
    @Shadow
    @Final
    protected Minecraft f_108619_;

    public LocalPlayerMixin(ClientLevel clientLevel, GameProfile gameProfile) {
        super(clientLevel, gameProfile);
    }

    /**
     * Runs partway through aiStep, right before its getItemBySlot call, ahead of unequipElytra's
     * tail hook in the same call.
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
            if (inventory.get(AutoElytra.CHEST_SLOT).m_150930_(Items.f_42741_))
                return;

            // Goes through the combined list in index order and uses the first Elytra; the chest
            // slot is already known not to hold one. Example: an Elytra at index 3 is swapped with
            // CHEST_SLOT after the chest stack is recorded.
            for (var slot = 0; slot < inventory.size(); ++slot) {
                ItemStack stack = inventory.get(slot);
                if (stack.m_150930_(Items.f_42741_)) {
                    // Put Elytra on and remember the item we replaced
                    AutoEquipController.setPreviousChestItem(inventory.get(AutoElytra.CHEST_SLOT));
                    autoelytra$swapSlots(slot, AutoElytra.CHEST_SLOT);
                    // Returns after one swap; later Elytra are left alone.
                    return;
                }
            }
        }
    }

    @Unique
    private boolean autoelytra$canStartFlying() {
        // All four calls must be false; any true one means no equip this call.
        return !m_20096_()
            && !m_21255_()
            && !m_20069_()
            && !m_21023_(MobEffects.f_19620_);
    }

    /**
     * Runs at the tail of every aiStep call, so it can undo an equip made earlier in the same
     * call.
     */
    @Inject(method = "aiStep", at = @At("TAIL"))
    private void unequipElytra(CallbackInfo ci) {
        if (!Configuration.AUTO_EQUIP_ENABLED.get())
            return;

        var inventory = autoelytra$getCombinedInventory();

        // Put previous chest item on again if we aren't flying
        if (AutoEquipController.hasPreviousChestItem()
            && !m_21255_() // Not flying
            && inventory.get(AutoElytra.CHEST_SLOT).m_150930_(Items.f_42741_) // Has Elytra
        ) {
            // Find the previous chest item and equip it
            for (int slot = 0; slot < inventory.size(); ++slot) {
                // The first slot that AutoEquipController matches against the stored item is the
                // one swapped back.
                if (AutoEquipController.matchesPreviousChestItem(inventory.get(slot))) {
                    autoelytra$swapSlots(slot, AutoElytra.CHEST_SLOT);
                    break;
                }
            }

            // Cleared whether or not a match was found, so a stack that is no longer in the
            // inventory is not looked for again.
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
        // -1 means no menu slot was found for slotA.
        int slotAMenu = -1;

        var slots = f_36095_.f_38839_;
        // Looks for the menu slot whose m_150661_ equals slotA, a combined-inventory index; menu
        // indices below 5 are skipped.
        for (int i = 5; i < slots.size(); ++i) {
            if (slots.get(i).m_150661_() == slotA) {
                slotAMenu = i;
                break;
            }
        }

        assert slotAMenu > -1;

        assert f_108619_.f_91072_ != null;
        // slotAMenu is the menu slot clicked, while slotB is passed unchanged as the third
        // argument of this SWAP click, so the two use different numberings.
        f_108619_.f_91072_.m_171799_(f_36095_.f_38840_, slotAMenu, slotB, ClickType.SWAP, this);
    }

    /**
     * Returns an ordered list of all of the player's inventory slots.
     */
    @Unique
    private List<ItemStack> autoelytra$getCombinedInventory() {
        var inventory = m_150109_();
        var result = new ArrayList<ItemStack>();
        // Appends each compartment of f_35979_ in order, so a stack's list index is its position
        // across all of them, which swapSlots matches against m_150661_.
        for (var compartment : inventory.f_35979_) {
            result.addAll(compartment);
        }
        return result;
    }
}
