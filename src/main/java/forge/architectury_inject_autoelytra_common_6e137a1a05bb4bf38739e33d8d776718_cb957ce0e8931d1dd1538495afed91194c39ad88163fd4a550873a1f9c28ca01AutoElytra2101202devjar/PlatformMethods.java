/*
 * Returns the fixed string "forge" to identify which loader this copy of the code targets.
 */
package forge.architectury_inject_autoelytra_common_6e137a1a05bb4bf38739e33d8d776718_cb957ce0e8931d1dd1538495afed91194c39ad88163fd4a550873a1f9c28ca01AutoElytra2101202devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
