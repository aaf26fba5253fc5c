/*
 * Runs a one-time setup step behind double-checked locking: the first caller of ensureInitialized
 * sets the shared FeatureFlags7 flag and calls N.V(1), and later calls return at once.
 */
package unnamed;

import J.N;

public final class NativeInitializer {
    public static boolean initialized;
    public static final NativeInitializer INSTANCE = new NativeInitializer();

    public final void ensureInitialized() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // Locks on FeatureFlags7.class so that this check and set cannot interleave
                    // with other code that locks the same class; if the flag is already set,
                    // N.V(1) is skipped.
                    synchronized (FeatureFlags7.class) {
                        if (!FeatureFlags7.enabled) {
                            FeatureFlags7.enabled = true;
                            N.V(1);
                        }
                    }
                    initialized = true;
                }
            }
        }
    }
}
