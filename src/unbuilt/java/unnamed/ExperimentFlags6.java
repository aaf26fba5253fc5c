/*
 * Registers one boolean experiment flag, defaulting to true, at class load.
 */
package unnamed;

public final class ExperimentFlags6 {
    public static final BooleanFlag experimentFlag = FlagRegistry.INSTANCE.create("45352467", true);
}
