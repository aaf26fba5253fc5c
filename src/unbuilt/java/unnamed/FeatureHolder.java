/*
 * Holds one long flag from PopulousConfig.populousConfig, defaulting to 0.
 */
package unnamed;

public final class FeatureHolder {
  public static final LongFlag feature = PopulousConfig.populousConfig.newLongFlag(
      0L, "45686876");
}
