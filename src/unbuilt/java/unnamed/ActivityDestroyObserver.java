/*
 * Destroyable2 that, when destroyed, calls destroy on its presenter.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyObserver implements Destroyable2 {
    public Activity activity;
    public ActivityPresenter presenter;

    @Override
    public final void onDestroy() {
        presenter.destroy();
    }
}
