/*
 * Reacts to a boolean result on its owner. True resets the owner and then marks it pending. False
 * dispatches the owner's listener for the tab's id, but only when pending is already set.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BoolResultHandler implements Callback {
    public ResultOwner owner;

    public BoolResultHandler() {
        super();
    }

    @Override
    public final void onResult(Object result) {
        ResultOwner owner = this.owner;
        if ((Boolean) result) {
            owner.reset();
            owner.pending = true;
        } else if (owner.pending) {
            owner.dispatcher.dispatch(owner.tab.getId(), owner.listener);
        }
    }
}
