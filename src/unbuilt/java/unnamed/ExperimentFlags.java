/*
 * Registers a flag key with FlagRegistry once, during class initialization, and keeps the returned
 * handle.
 */
package unnamed;

public abstract class ExperimentFlags {
    public static final long experimentHandle = FlagRegistry.INSTANCE.register("#nryguh3", MiniTableHolder7.miniTable);
}
