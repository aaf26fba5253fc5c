/*
 * Runnable that bookmarks a tab from ChromeTabbedActivity, or hands the tab to h3, depending on
 * the mode byte fixed at construction; tab and activity must be assigned before run.
 */
package unnamed;

import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkTabTask implements Runnable {
    public Tab tab;
    public ChromeTabbedActivity activity;
    public final byte mode;

    public BookmarkTabTask(byte mode) {
        this.mode = mode;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        // Mode 0 bookmarks with a null parent id, mode 1 looks up a parent id first, and any other
        // value calls h3 on the activity.
        if(mode != 0) {
            ChromeTabbedActivity activity = this.activity;
            Tab tab = this.tab;
            if(mode != 1) {
                Set set = ChromeTabbedActivity.P3;
                activity.h3(tab);
            }
            else {
                Set set = ChromeTabbedActivity.P3;
                BookmarkBridge bridge = (BookmarkModel) activity.s1.value;
                // With no model in s1 the parent id stays null, which gives the same call as mode
                // 0.
                BookmarkId parentId = bridge != null ? bridge.n() : null;
                BookmarkEditUtils editUtils = (BookmarkEditUtils) activity.bookmarkUtilsHolder.value;
                Profile profile = activity.getProfileProvider().getProfile();
                // getClass throws NullPointerException when no BookmarkEditUtils is held, before
                // the static bookmarkTab call can run.
                editUtils.getClass();
                BookmarkEditUtils.bookmarkTab(activity, tab, profile, parentId);
            }
        }
        else {
            ObserverHost2 host = this.activity;
            Tab tab = this.tab;
            Set set = ChromeTabbedActivity.P3;
            BookmarkEditUtils editUtils = (BookmarkEditUtils) host.bookmarkUtilsHolder.value;
            Profile profile = host.getProfileProvider().getProfile();
            editUtils.getClass();
            BookmarkEditUtils.bookmarkTab(host, tab, profile, null);
        }
    }
}
