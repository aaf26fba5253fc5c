/*
 * On click, delivers the anchor view's id to the pending callback's target once, then clears the
 * callback so later clicks do nothing until a new one is set. The callback must be an IdCallback.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class PresenterClickListener3 implements View.OnClickListener {
    public Presenter presenter;

    @Override
    public final void onClick(View view) {
        Presenter presenter = this.presenter;
        Callback callback = presenter.pendingCallback;
        if (callback != null) {
            final int id = presenter.anchorView.getId();
            ((IdCallback) callback).target.select(id, 0);
            presenter.pendingCallback = null;
        }
    }
}
