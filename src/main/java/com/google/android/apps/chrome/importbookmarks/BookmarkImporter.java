package com.google.android.apps.chrome.importbookmarks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.apps.chrome.ManageBookmarkActivity;

import java.util.List;

/**
 * Copies bookmarks from another source into the browser's bookmarks, off the main thread, and
 * reports how it went.
 */
public abstract class BookmarkImporter {
    /**
     * Told the results once the import is done; null results mean it failed.
     */
    public interface OnBookmarksImportedListener {
        void onBookmarksImported(ImportResults results);
    }

    /** How many of the source's bookmarks were new here, and how many of those were added. */
    public static class ImportResults {
        public int newBookmarks;
        public int numImported;
    }

    protected final Context mContext;

    protected BookmarkImporter(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * @return The source's bookmarks as {title, url}, or null when they cannot be read.
     */
    protected abstract List<String[]> readBookmarks();

    public void importBookmarks(final OnBookmarksImportedListener listener) {
        new AsyncTask<Void, Void, ImportResults>() {
            @Override
            protected ImportResults doInBackground(Void... params) {
                List<String[]> bookmarks = readBookmarks();
                if (bookmarks == null) return null;
                ImportResults results = new ImportResults();
                for (String[] bookmark : bookmarks) {
                    if (ManageBookmarkActivity.getBookmarkId(mContext, bookmark[1]) != -1) {
                        continue;
                    }
                    results.newBookmarks++;
                    if (ManageBookmarkActivity.addBookmark(mContext, bookmark[0], bookmark[1])) {
                        results.numImported++;
                    }
                }
                return results;
            }

            @Override
            protected void onPostExecute(ImportResults results) {
                listener.onBookmarksImported(results);
            }
        }.execute();
    }
}
