package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds a process-wide flag that starts out set. */
public abstract class FeatureFlags4 {
    /**
     * Atomic so that any thread can read or clear it without locking; it starts true.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
}
