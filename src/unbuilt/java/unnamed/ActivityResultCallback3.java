/*
 * Moves the presenter onto the Activity it receives: detach, replace the activity field, then
 * attach.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Callback;

public final class ActivityResultCallback3 implements Callback {
    public ActivityPresenter presenter;

    @Override
    public final void onResult(Object result) {
        Activity activity = (Activity) result;

        var presenter = this.presenter;
        // Runs while the old activity is still set, so detaching acts on it.
        presenter.detachActivity();
        presenter.activity = activity;
        presenter.attachActivity();
    }
}
