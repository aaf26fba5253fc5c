/*
 * Creates bookmark bar buttons by inflating a layout resource with the parent's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.bookmarks.bar.BookmarkBarButton;

public final class BookmarkBarButtonFactory implements ViewFactory2 {

    @Override
    public final View createView(ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller is
        // responsible for adding the view.
        BookmarkBarButton bookmarkBarButton =
                (BookmarkBarButton)
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(2131624121, viewGroup, false);
        return bookmarkBarButton;
    }
}
