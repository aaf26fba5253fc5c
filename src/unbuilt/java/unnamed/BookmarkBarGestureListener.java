/*
 * Handles long presses on a BookmarkBar. When bar.b(event) returns true and bar.V is non-null, it
 * calls handleGesture with code 1 and the press's x and y; otherwise the press is ignored.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.chromium.chrome.browser.bookmarks.bar.BookmarkBar;

public final class BookmarkBarGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BookmarkBar bookmarkBar;

    public BookmarkBarGestureListener(BookmarkBar bookmarkBar) {
        this.bookmarkBar = bookmarkBar;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        boolean isEventInsideItems = BookmarkBar.$assertionsOff;
        BookmarkBar bar = bookmarkBar;
        boolean eventInItems = bar.b(motionEvent);
        if (eventInItems) {
            BarListener listener = bar.V;
            if (listener != null) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // getX and getY are relative to the view that received the event.
                listener.handleGesture(1, x, y);
            }
        }
    }
}
