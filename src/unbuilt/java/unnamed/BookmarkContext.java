/*
 * Groups, as public mutable fields, the activity, profile, bookmark model and helper objects that
 * bookmark delegate code works with. It also holds a constant array of two action codes, 43 and
 * 42.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;

public final class BookmarkContext implements BookmarkDelegate {
    public static final int[] ACTION_CODES = new int[]{43, 42};
    public Activity activity;
    public ActorCoordinator tabHelper;
    public BookmarkModel bookmarkModel;
    public TabLauncher2 bridge;
    public Profile profile;
    public HashMap extras;
    public TipsDelegate tracker;
}
