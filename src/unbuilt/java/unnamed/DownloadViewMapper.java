/*
 * Maps a content view to the result of ViewPaddingHelper.attachPadding, called with a value taken
 * from the held activity; the input must be a View.
 */
package unnamed;

import android.view.View;

import java.util.function.Function;

import org.chromium.chrome.browser.app.download.home.DownloadActivity;

public final class DownloadViewMapper implements Function {
    public DownloadActivity activity;

    @Override
    public Object apply(Object o) {
        View content = (View) o;
        boolean z = DownloadActivity.$assertionsDisabled$;
        return ViewPaddingHelper.attachPadding(content, activity.n1());
    }
}
