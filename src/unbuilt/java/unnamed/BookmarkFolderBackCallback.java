package unnamed;

import org.chromium.chrome.browser.app.bookmarks.BookmarkFolderPickerActivity;

public final class BookmarkFolderBackCallback
        extends BaseOption {
    /** The activity closed when back is pressed. */
    public final BookmarkFolderPickerActivity mActivity;

    /**
     * @param activity The BookmarkFolderPickerActivity to close on back press.
     */
    public BookmarkFolderBackCallback(BookmarkFolderPickerActivity activity) {
        super(true);
        this.mActivity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        BookmarkFolderPickerActivity activity = BookmarkFolderBackCallback.this.mActivity;
        activity.C1(2);
        activity.finish();
        // When R0 is set, passing zero for both animations suppresses the exit transition of the
        // finishing activity.
        if (activity.R0) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
