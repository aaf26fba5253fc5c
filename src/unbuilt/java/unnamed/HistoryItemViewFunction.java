/*
 * Function that takes a View and returns ViewPaddingHelper.attachPadding for it, using the padding
 * from the held HistoryActivity.
 */
package unnamed;

import android.view.View;

import java.util.function.Function;

import org.chromium.chrome.browser.history.HistoryActivity;

public final class HistoryItemViewFunction implements Function {
    public HistoryActivity activity;

    @Override
    public final Object apply(Object obj) {
        ActivityHost activityHost = this.activity;
        // The input must be a View; any other object throws ClassCastException.
        View view = (View) obj;
        boolean z = HistoryActivity.$assertionsDisabled$;
        return ViewPaddingHelper.attachPadding(view, activityHost.getPadding());
    }
}
