package com.google.android.apps.chrome;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * The browser's provider, serving the package's authority, which the sync adapter syncs; and the
 * browser's bookmarks as other parts address them. It keeps no rows: the synced data lives in the
 * sync engine.
 */
public class ChromeBrowserProvider extends ContentProvider {
    /** Bookmarks are kept in one list, the mobile bookmarks folder. */
    private static final long MOBILE_BOOKMARKS_FOLDER_ID = 0;

    public static long getMobileBookmarksFolderId() {
        return MOBILE_BOOKMARKS_FOLDER_ID;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
