package forge.net.nimajnebec.autoelytra;

public final class AutoElytra {
    // Chest armour slot in the combined inventory: 36 main slots, then armour from feet (36) to head (39), then the offhand
    public static final int CHEST_SLOT = 38;
}
