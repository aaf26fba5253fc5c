/*
 * Gives callers a MutableContextWrapper over an activity and keeps its base context on a live
 * context. A listener registered with the application watches activity creations and destructions.
 * If the tracked activity is destroyed for a configuration change, the wrapper is rebound to the
 * next instance of the same class in the same task. If it is destroyed for good, the wrapper falls
 * back to the application context and the listener unregisters. It also unregisters once the
 * weakly held wrapper is gone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.MutableContextWrapper;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityContextRebinder implements Application.ActivityLifecycleCallbacks
{
    /**
     * Weak so the listener does not keep the wrapper alive; a cleared reference is the signal to
     * unregister.
     */
    public WeakReference contextRef;
    public Class activityClass;
    public int taskId;
    public WeakReference activityRef;
    /**
     * Set between a configuration-change destruction and the matching recreation; only while it is
     * true can onActivityCreated rebind.
     */
    public boolean pendingRecreation;

    /** A context based on the activity that follows it across recreation and outlives it. */
    public static MutableContextWrapper wrap(final Activity activity) {
        final MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(activity);
        final ActivityContextRebinder rebinder = new ActivityContextRebinder();
        rebinder.contextRef = new WeakReference<Object>(mutableContextWrapper);
        rebinder.activityClass = activity.getClass();
        rebinder.taskId = activity.getTaskId();
        rebinder.activityRef = new WeakReference<Object>(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(rebinder);
        return mutableContextWrapper;
    }
    
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        final MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) this.contextRef.get();
        if (mutableContextWrapper == null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        else if (this.pendingRecreation) {
            // Both class and task must match, so an activity of the same class in a different task
            // is not taken as the recreated one.
            if (activity.getClass().equals(this.activityClass)) {
                if (activity.getTaskId() == this.taskId) {
                    mutableContextWrapper.setBaseContext(activity);
                    this.activityRef = new WeakReference<Object>(activity);
                    this.pendingRecreation = false;
                }
            }
        }
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        final MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) this.contextRef.get();
        if (mutableContextWrapper == null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        else if (activity == this.activityRef.get()) {
            if (activity.isChangingConfigurations()) {
                this.pendingRecreation = true;
            }
            else {
                mutableContextWrapper.setBaseContext(activity.getApplicationContext());
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }
    
    @Override
    public final void onActivityStarted(final Activity activity) {
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
    }
}
