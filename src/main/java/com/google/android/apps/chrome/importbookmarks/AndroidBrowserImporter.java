/*
 * Reads the system browser's bookmarks through its content provider so that BookmarkImporter can
 * copy them. areBookmarksAccessible checks whether the provider resolves. readBookmarks returns
 * {title, url} pairs, which the base class's background task then checks against existing
 * bookmarks and adds.
 */
package com.google.android.apps.chrome.importbookmarks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Imports the bookmarks of the system's own browser, through its bookmarks provider.
 */
public class AndroidBrowserImporter extends BookmarkImporter {
    private static final String AUTHORITY = "browser";
    private static final Uri BOOKMARKS_URI = Uri.parse("content://browser/bookmarks");

    public AndroidBrowserImporter(Context context) {
        super(context);
    }

    /**
     * @return Whether the system browser's bookmarks provider is there to read.
     */
    public boolean areBookmarksAccessible() {
        return mContext.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    @Override
    protected List<String[]> readBookmarks() {
        // The selection keeps only rows whose bookmark column is 1.
        Cursor cursor = mContext.getContentResolver().query(BOOKMARKS_URI,
                new String[] {"title", "url"}, "bookmark = ?", new String[] {"1"}, null);
        // A null cursor gives null, which importBookmarks reports to its listener as a failed
        // import.
        if (cursor == null) return null;
        List<String[]> bookmarks = new ArrayList<String[]>();
        try {
            while (cursor.moveToNext()) {
                // Indexes follow the projection: 0 is the title and 1 is the URL, matching the
                // bookmark[0] and bookmark[1] use in BookmarkImporter.
                bookmarks.add(new String[] {cursor.getString(0), cursor.getString(1)});
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }
        return bookmarks;
    }
}
