/*
 * Ignores the result value and triggers the owner's delegate action each time a result arrives.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ViewResultCallback implements Callback {
    public ActionViewHolder owner;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        this.owner.delegate.performAction();
    }
}
