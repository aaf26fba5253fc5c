/*
 * Holds one global mutable boolean switch, false until something sets it.
 */
package unnamed;

public abstract class FeatureFlags14 {
  public static boolean enabled;
}
