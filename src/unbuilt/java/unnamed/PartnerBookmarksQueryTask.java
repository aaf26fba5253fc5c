/*
 * Queries the partner bookmark provider in doInBackground and turns the result into a bookmark
 * source for the callback. onPostExecute wraps a non-null Cursor in CursorPartnerBookmarks and
 * otherwise passes an EmptyPartnerBookmarks. The callback must be a PartnerBookmarksCallback.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import org.chromium.base.Callback;

public final class PartnerBookmarksQueryTask extends AsyncTaskBase {

    public final Callback mCallback;

    public PartnerBookmarksQueryTask(Callback callback) {
        super();
        this.mCallback = callback;
    }

    @Override
    public final Object doInBackground() {
        Cursor cursor;
        try {
            // Rows are ordered by type descending, then by _id ascending. A null return from the
            // resolver also leads to the empty source.
            cursor = AppContextHolder.applicationContext.getContentResolver().query(
                    CursorPartnerBookmarks.CONTENT_URI, CursorPartnerBookmarks.PROJECTION, null, null,
                    "type DESC, _id ASC");
        } catch (Exception e) {
            // Any exception is logged and mapped to null, so the callback is still called with an
            // empty source.
            Log.e("cr_PartnerBookmarks", "Unable to read partner bookmark database", e);
            cursor = null;
        }
        return cursor;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Cursor cursor = (Cursor) obj;
        Callback callback = this.mCallback;
        if (cursor != null) {
            CursorPartnerBookmarks bookmarks = new CursorPartnerBookmarks();
            // The cursor is handed to the wrapper, and this task does not close it.
            bookmarks.cursor = cursor;
            ((PartnerBookmarksCallback) callback).onResult(bookmarks);
        } else {
            EmptyPartnerBookmarks emptyBookmarks = new EmptyPartnerBookmarks();
            ((PartnerBookmarksCallback) callback).onResult(emptyBookmarks);
        }
    }
}
