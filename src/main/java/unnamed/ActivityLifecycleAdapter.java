/*
 * Collapses Android's activity lifecycle callbacks into one onLifecycleStage hook that receives
 * the activity and a stage number: 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6
 * destroyed. The callbacks are final, so subclasses can only override the hook.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Adapter for {@link Application.ActivityLifecycleCallbacks}
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    
    /**
     * Does nothing by default; override it to react to any of the six stages.
     */
    public void onLifecycleStage(Activity activity, int stage) {}
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onLifecycleStage(activity, 1);
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
        onLifecycleStage(activity, 6);
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
        onLifecycleStage(activity, 4);
    }
    
    @Override
    public final void onActivityResumed(Activity activity) {
        onLifecycleStage(activity, 3);
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {}
    
    @Override
    public final void onActivityStarted(Activity activity) {
        onLifecycleStage(activity, 2);
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
        onLifecycleStage(activity, 5);
    }
}
