/*
 * Prepares a BookmarkLoadState for loading bookmarks. It attaches a listener that carries the host
 * and the latch, then fills in the favicon cache, two resource dimensions, avatar parameters, the
 * bookmark model, preferences and a list builder. Finally it hands a BookmarkModelLoadedTask for
 * the given bookmark id to the model's f. The latch is only passed on to the listener; run itself
 * neither waits on it nor counts it down.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.CountDownLatch;

import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.bookmarks.BookmarkId;

public final class BookmarkLoadRunnable implements Runnable {
    public BookmarkLoadHost owner;
    public BookmarkLoadState state;
    public BookmarkId bookmarkId;
    public CountDownLatch latch;

    @Override
    public final void run() {
        BookmarkLoadHost owner = this.owner;
        BookmarkLoadState state = this.state;
        BookmarkId bookmarkId = this.bookmarkId;
        CountDownLatch latch = this.latch;
        Context context = owner.context;
        BookmarkLoadListener holder = new BookmarkLoadListener();
        holder.host = owner;
        holder.latch = latch;
        state.loadListener = holder;
        Resources resources = context.getResources();
        state.faviconCache = new FaviconCache(ProfileManager.b());
        state.dimension = (int) resources.getDimension(2131231378);
        state.dimensionPx = resources.getDimensionPixelSize(2131231379);
        state.avatarParams = AvatarDrawables.createSmallAvatarParams(context);
        state.loadState = 1;
        state.bookmarkModel = BookmarkModel.z(ProfileManager.b());
        BookmarkPreferences prefs = new BookmarkPreferences(ChromeSharedPreferences.getInstance());
        state.preferences = prefs;
        state.listBuilder = new BookmarkListBuilder(state.bookmarkModel, prefs, null, 0);
        BookmarkBridge bookmarkBridge = state.bookmarkModel;
        // The task is built only after every state field above is assigned, because it receives
        // the whole state object, so whatever it reads from state is already filled in.
        BookmarkModelLoadedTask task = new BookmarkModelLoadedTask();
        task.owner = state;
        task.bookmarkId = bookmarkId;
        bookmarkBridge.f(task);
    }
}
