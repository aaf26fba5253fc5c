/*
 * Lifecycle observer that, only on ON_CREATE, hands the activity's OnBackInvokedDispatcher to the
 * back handler; every other event is ignored.
 */
package unnamed;

import android.app.Activity;

public final class BackInvokeObserver implements LifecycleEventObserver {
    public TransitionWrapper backHandler;
    public ObserverCallback activity;

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent lifecycleEvent) {
        final TransitionWrapper backHandler = this.backHandler;
        final Activity activity = this.activity;
        if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            backHandler.setBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
