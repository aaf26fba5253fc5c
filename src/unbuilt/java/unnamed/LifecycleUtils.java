package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleUtils {
    /**
     * Forwards the event only when the activity is a LifecycleHost whose registry is a
     * LifecycleStateRegistry; otherwise it does nothing.
     */
    public static void attachListener(Activity activity, LifecycleEvent event) {
        if (!(activity instanceof LifecycleHost)) return;

        LifecycleStateRegistry lifecycleRegistry = ((LifecycleHost) activity).getLifecycle();
        if (lifecycleRegistry instanceof LifecycleStateRegistry) {
            ((LifecycleStateRegistry) lifecycleRegistry).handleLifecycleEvent(event);
        }
    }

    public static void installLifecycleFragment(BaseActivity activity) {
        LifecycleCallbacks callback = new LifecycleCallbacks();
        activity.registerActivityLifecycleCallbacks(callback);

        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps the report fragment from being added twice;
        // executePendingTransactions attaches it before this returns.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new LifecycleReportFragment(),
                    "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
}
