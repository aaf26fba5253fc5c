/*
 * Allows a feature only while the volatile switch is on and its name is not blocklisted.
 */
package unnamed;

public abstract class FeatureGate2 {
  public static volatile boolean enabled = true;

  public static boolean isFeatureAllowed(String feature) {
    return enabled && !FeatureBlocklist.blockedNames.contains(feature);
  }
}
