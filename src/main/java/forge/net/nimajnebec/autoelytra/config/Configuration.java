/*
 * Reads the auto-equip switch from a system property on each get(): unset means true, and any
 * value but "true" means false.
 */
package forge.net.nimajnebec.autoelytra.config;

import java.util.function.Supplier;

public final class Configuration {
    public static final Supplier<Boolean> AUTO_EQUIP_ENABLED =
        () -> Boolean.parseBoolean(System.getProperty("autoelytra.auto_equip_enabled", "true"));
}
