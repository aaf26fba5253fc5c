/*
 * Forwards each callback result to the owner's onStateChanged; a non-Integer result throws
 * ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntegerResultCallback implements Callback {
    public AbstractSheetContent owner;

    @Override
    public final void onResult(Object obj) {
        this.owner.onStateChanged((Integer) obj);
    }
}
