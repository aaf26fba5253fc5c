/*
 * Turns the platform's per-activity callbacks into Lifecycle.Event values by passing the activity
 * and the matching event to LifecycleUtils.attachListener. It uses only the pre and post variants
 * of each callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Registered by LifecycleUtils.installLifecycleFragment: hands each step of the activity's
 * lifecycle to its LifecycleRegistry, after the activity's own onCreate/onStart/onResume and
 * before its onPause/onStop/onDestroy.
 */
public final class LifecycleEventCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Create, start and resume go out from post callbacks, while pause, stop and destroy go out
     * from pre callbacks. Each of these six platform callbacks sends exactly one event.
     */
    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleUtils.attachListener(activity, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        LifecycleUtils.attachListener(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        LifecycleUtils.attachListener(activity, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        LifecycleUtils.attachListener(activity, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        LifecycleUtils.attachListener(activity, Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        LifecycleUtils.attachListener(activity, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * These plain callbacks are abstract in the platform interface, so they must be implemented.
     * They stay empty, since a call here would send the same event a second time.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    /**
     * Saving instance state has no matching Lifecycle.Event here, so nothing is forwarded.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
