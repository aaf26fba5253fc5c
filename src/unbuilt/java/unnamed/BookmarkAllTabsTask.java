/*
 * Runnable that opens the bookmark-all-tabs dialog for the stored tabs, recording a histogram
 * sample first. It does nothing if the window's activity is gone.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.ui.base.WindowAndroid;

public final class BookmarkAllTabsTask implements Runnable {
    public ActorTaskManager callback;
    public BookmarkModel bookmarkModel;
    public ArrayList tabs;
    public WindowAndroid windowAndroid;

    @Override
    public final void run() {
        // getActivity() returns a weak reference, and get() yields null once the activity is gone,
        // so both the histogram and the dialog are skipped.
        Activity activity = (Activity)this.windowAndroid.getActivity().get();
        if (activity != null) {
            HistogramRecorder.recordEnumerated(0, 3, "Android.BookmarkAllTabs.Result");
            BookmarkAllTabsDialog.show(activity, this.bookmarkModel, this.tabs, this.callback, new BookmarkSaver());
        }
    }
}
