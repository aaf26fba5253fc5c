/*
 * Connects activities to the androidx lifecycle classes. attachListener pushes an event straight
 * into an activity's LifecycleRegistry. installLifecycleFragment registers a
 * LifecycleEventCallbacks instance on a BaseActivity and makes sure a ReportFragment exists under
 * the dispatcher's report-fragment tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleUtils {
    /**
     * Forwards the event only when the activity is a LifecycleOwner whose lifecycle is a
     * LifecycleRegistry; otherwise it does nothing.
     */
    public static void attachListener(Activity activity, Lifecycle.Event event) {
        if (!(activity instanceof LifecycleOwner)) return;

        Lifecycle lifecycleRegistry = ((LifecycleOwner) activity).getLifecycle();
        if (lifecycleRegistry instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycleRegistry).handleLifecycleEvent(event);
        }
    }

    public static void installLifecycleFragment(BaseActivity activity) {
        LifecycleEventCallbacks callback = new LifecycleEventCallbacks();
        activity.registerActivityLifecycleCallbacks(callback);

        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps repeated installs from adding a second ReportFragment to the same
        // activity.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(),
                    "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the committed add now instead of leaving it queued, so the fragment is attached
            // when this method returns.
            manager.executePendingTransactions();
        }
    }
}
