/*
 * Mutable record pairing a callback with an order value and a finished flag.
 */
package unnamed;

import org.chromium.base.Callback;

public final class PendingCallback {
    public Callback callback;
    public int order;
    public boolean finished;
}
