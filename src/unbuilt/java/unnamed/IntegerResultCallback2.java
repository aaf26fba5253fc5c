/*
 * Ignores the delivered result and only calls refresh on its owner.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntegerResultCallback2 implements Callback {
    public CompositeState owner;

    @Override
    public void onResult(Object obj) {
        this.owner.refresh();
    }
}
