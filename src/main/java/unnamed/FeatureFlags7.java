/*
 * Holds one static mutable boolean that is shared by every caller.
 */
package unnamed;

public abstract class FeatureFlags7 {

    public static boolean enabled;
}
