/*
 * Passes each result, cast to Boolean, to the listener's updateForTab.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback2 implements Callback {
    public TabHeaderController listener;

    @Override
    public final void onResult(Object obj) {
        this.listener.updateForTab((Boolean) obj);
    }
}
