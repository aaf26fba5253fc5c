/*
 * Activates a bookmark item when Enter is released on its view, passing the event's meta state to
 * the action handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkKeyListener implements View.OnKeyListener {
	public BookmarkActionHandler listener;
	public BookmarkItem bookmarkItem;
	
	@Override // android.view.View.OnKeyListener
	public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		BookmarkActionHandler handler = this.listener;
		BookmarkItem bookmarkItem = this.bookmarkItem;
		boolean handled = false;
		// Only key-up is handled, so one press fires once; key-down returns false and keeps
		// default handling.
		if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				handler.onBookmarkActivated(keyEvent.getMetaState(), 0, bookmarkItem);
				handled = true;
			}
		}
		return handled;
	}
}
