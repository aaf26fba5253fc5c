/*
 * Holds one long flag value, fetched from the long-flag registry once at class initialization.
 */
package unnamed;

public abstract class ExperimentFlags7 {
   public static final long VALUE = LongFlagRegistry.INSTANCE.register("", ProtoMiniTables.miniTable);
}
