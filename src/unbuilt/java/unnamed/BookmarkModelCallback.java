/*
 * Replaces the host's bookmark model with the delivered one, calling v on the old model and b on
 * the new one with the host's change handler.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;

public final class BookmarkModelCallback implements Callback {
    public BookmarkHost owner;

    @Override
    public final void onResult(Object result) {
        BookmarkModel bridge = (BookmarkModel) result;
        BookmarkHost ctx = owner;
        BookmarkBridge b = ctx.bookmarkModel;
        BookmarkChangeHandler handler = ctx.observer;
        // A null old or new model skips its call, but the stored field is still replaced.
        if (b != null) {
            b.v(handler);
        }
        ctx.bookmarkModel = bridge;
        if (bridge != null) {
            bridge.b(handler);
        }
    }
}
