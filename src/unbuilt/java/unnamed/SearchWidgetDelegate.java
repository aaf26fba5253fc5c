/*
 * Window delegate for a SearchActivity that routes three hooks to it. The handle comes from the
 * activity's y0, and the sizing is the window host cast to WindowHost. launch can wrap the result
 * listener before handing the launch to the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.chromium.chrome.browser.searchwidget.SearchActivity;

public final class SearchWidgetDelegate extends ProfileToken {
    public final SearchActivity activity;

    public SearchWidgetDelegate(SearchActivity activity, Context context, WindowHost params, ActivityStateCallback callback, WindowInsetsHandler windowActionCallback) {
        super(context, params, false, callback, windowActionCallback);
        this.activity = activity;
    }

    @Override
    public ControllerHandle getHandle() {
        // Returns the activity's y0 on each call and keeps no copy of it.
        return activity.y0();
    }

    @Override
    public int launch(Intent intent, ActivityResultListener listener, Integer requestCode) {
        SearchActivity activity = this.activity;
        activity.getClass();

        // Read when launch is called, so the forwarder records the value of h1 from the time of
        // this launch.
        SearchSession tab = activity.h1;
        // Only when the feature is enabled is the listener replaced by a forwarder that keeps the
        // activity, that value and the original listener; otherwise the listener is passed on
        // unchanged.
        if (FeatureFlags.SEARCH_RESULT_FORWARDING.isEnabled()) {
            SearchIntentForwarder forwarder = new SearchIntentForwarder();
            forwarder.searchActivity = activity;
            forwarder.expectedTab = tab;
            forwarder.delegate = listener;
            listener = forwarder;
        }

        return super.launch(intent, listener, requestCode);
    }

    @Override
    public ToolbarSizing getSizing() {
        // Assumes the host stored by the superclass is a WindowHost; the cast throws
        // ClassCastException if it is not.
        return (WindowHost) windowHost;
    }
}
