/*
 * Ignores the callback result and asks the target to refresh.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntegerResultHandler implements Callback {

    public TabLifecycle target;

    @Override
    public final void onResult(Object port) {
        this.target.refresh();
    }
}
