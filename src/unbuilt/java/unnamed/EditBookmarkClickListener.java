/*
 * On click, logs the edit event and calls BookmarkEditUtils.startEditActivity with the owner's
 * context, profile and bookmark id. It then runs the owner's runnable, which must be a
 * ShowContentRunnable or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;

public final class EditBookmarkClickListener implements View.OnClickListener {
    public BookmarkEditorHost owner;

    @Override
    public final void onClick(View view) {
        BookmarkEditorHost host = owner;
        host.getClass();
        EventLogger.logEvent("MobileBookmark.SaveFlow.EditBookmark");
        BookmarkEditUtils bookmarkUtils = host.bookmarkUtils;
        Context context = host.context;
        Profile profile = host.profile;
        BookmarkId bookmarkId = host.bookmarkId;
        bookmarkUtils.getClass();
        BookmarkEditUtils.startEditActivity(context, profile, bookmarkId);
        ((ShowContentRunnable) host.runnable).run();
    }
}
