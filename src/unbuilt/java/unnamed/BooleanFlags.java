/*
 * Holds one boolean flag registered with the shared registry at class load, with default value
 * true.
 */
package unnamed;

public final class BooleanFlags {
   public static final BooleanFlagValue ENABLED_FLAG = BooleanFlagRegistry.INSTANCE.register("", true);
}
