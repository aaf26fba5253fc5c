/*
 * On a Boolean result, whose value it ignores, refreshes the owning presenter's state and then
 * updates its visibility, in that order.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback4 implements Callback<Boolean> {
    public AppModalPresenter owner;

    @Override // org.chromium.base.Callback
    public final void onResult(Boolean result) {
        AppModalPresenter presenter = this.owner;
        presenter.refreshState();
        presenter.updateVisibility();
    }
}
