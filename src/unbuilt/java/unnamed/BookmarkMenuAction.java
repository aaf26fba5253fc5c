/*
 * Menu action that saves the current tab as a bookmark. getMaxAttempts reads the tab from
 * activityTabProvider, passes it to BookmarkEditUtils.bookmarkTab under bookmarkId, and returns a
 * code that depends on the tab's launch type through isCustomTabLaunch. Visibility is exposed
 * through tabSupplier, and destroy releases bookmarkBridge.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.content_public.browser.WebContents;

public final class BookmarkMenuAction implements MenuAction, ViewLifecycleListener {

    public Activity activity;
    public BookmarkSaveHelper bookmarkBridge;
    public ActivityTabProvider activityTabProvider;

    public CardObserver tabSupplier;
    public BookmarkId bookmarkId;
    public CardObserver folderSupplier;

    public final boolean isCustomTabLaunch() {
        Tab tab = activityTabProvider.get();
        // True only for a present tab whose launch type equals 18; a null tab gives false.
        return tab != null && tab.getLaunchType() == 18;
    }

    @Override
    public final void destroy() {
        bookmarkBridge.destroy();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ObservableValue getVisibilityFlow() {
        return tabSupplier;
    }

    @Override
    public final int getMaxAttempts() {
        Tab currentTab = activityTabProvider.get();
        if (currentTab != null) {
            // The launch type is read before bookmarking, so the returned code reflects the tab as
            // it was when the call began.
            boolean openInNewTask = isCustomTabLaunch();
            if (bookmarkId == null) {
                // With no id set yet, a BookmarkId(2, 0L) is created and kept, so later calls
                // reuse it.
                bookmarkId = new BookmarkId(2, 0L);
            }
            BookmarkEditUtils.bookmarkTab(
                activity,
                currentTab,
                currentTab.getProfile(),
                bookmarkId);
            WebContents webContents = currentTab.getWebContents();
            if (webContents != null) webContents.Y2();
            // Returns 0 when the tab has launch type 18, otherwise 1; with no current tab, nothing
            // is saved and 1 is returned as well.
            return !openInNewTask ? 1 : 0;
        }
        return 1;
    }
}
