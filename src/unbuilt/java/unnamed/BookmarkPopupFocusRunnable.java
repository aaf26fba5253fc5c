/*
 * Posted work that calls requestFocus on the popup's p0 member when it runs, so popup must be set
 * before that.
 */
package unnamed;

import org.chromium.chrome.browser.bookmarks.BookmarkPopupView;

public final class BookmarkPopupFocusRunnable implements Runnable {
    public BookmarkPopupView popup;

    @Override
    public final void run() {
        BookmarkPopupView view = this.popup;
        boolean assertionsDisabled = BookmarkPopupView.$assertionsDisabled$;
        view.p0.requestFocus();
    }
}
