/*
 * Two static flags; initialized is volatile, so its writes are seen across threads.
 */
package unnamed;

public abstract class FeatureFlagState {
    public static volatile boolean initialized;
    public static boolean enabled;
}
