/*
 * One process-wide on/off switch, false at start, shared atomically across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags12 {
   public static final AtomicBoolean ENABLED = new AtomicBoolean(false);
}
