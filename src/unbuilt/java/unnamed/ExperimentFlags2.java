/*
 * Registers one boolean flag with FlagRegistry, defaulting to false.
 */
package unnamed;

public final class ExperimentFlags2 {
   public static final BooleanFlag flag = FlagRegistry.INSTANCE.create("45352149", false);
}
