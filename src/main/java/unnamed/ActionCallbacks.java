/*
 * Mutable holder grouping a start runnable, an end runnable and a callback.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ActionCallbacks {
    public Runnable onStart;
    public Runnable onEnd;
    public Callback callback;

    public ActionCallbacks() {
    }
}
