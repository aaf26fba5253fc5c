package com.google.android.apps.chrome;

/**
 * The browser's bookmarks as other parts address them.
 */
public class ChromeBrowserProvider {
    /** Bookmarks are kept in one list, the mobile bookmarks folder. */
    private static final long MOBILE_BOOKMARKS_FOLDER_ID = 0;

    public static long getMobileBookmarksFolderId() {
        return MOBILE_BOOKMARKS_FOLDER_ID;
    }
}
