/*
 * Hands loaded drawables to a list row, and the type byte set at construction decides how the
 * result is unpacked and which view gets it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.widget.FrameLayout;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.ImprovedBookmarkFolderView;

public final class FolderLayoutCallback implements Callback {
	public final byte type;

	/**
	 * Must be assigned before onResult runs, and it must be the view class that matches this.type,
	 * or the casts below fail.
	 */
	public FrameLayout layout;

	public FolderLayoutCallback(byte type) {
		this.type = type;
	}

	@Override
	public final void onResult(Object aDrawables) {
		FrameLayout layout = this.layout;
		// Any nonzero type expects a Pair of two drawables for a bookmark folder view, while type
		// 0 expects one drawable for a selectable list item.
		if (this.type != 0) {
			ImprovedBookmarkFolderView view = (ImprovedBookmarkFolderView) layout;
			Pair pair = (Pair) aDrawables;
			view.a((Drawable) pair.first, (Drawable) pair.second);
		} else {
			((SelectableListItemView) layout).setThumbnailDrawable((Drawable) aDrawables);
		}
	}
}
