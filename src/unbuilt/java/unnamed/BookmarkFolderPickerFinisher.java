package unnamed;

import android.app.Activity;
import org.chromium.chrome.browser.app.bookmarks.BookmarkFolderPickerActivity;

public final class BookmarkFolderPickerFinisher implements Runnable {
    public BookmarkFolderPickerActivity activity;

    @Override
    public final void run() {
        BookmarkFolderPickerActivity activity = this.activity;
        activity.C1(0);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // When R0 is set, the exit transition animation is suppressed.
        if (activity.R0) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
