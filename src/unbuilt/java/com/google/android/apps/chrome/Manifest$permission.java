/*
 * Declares five custom permission names as compile-time string constants, so other code can
 * reference them without repeating the literals; the class holds no state or behaviour beyond
 * these values.
 */
package com.google.android.apps.chrome;

public final class Manifest$permission {
    public static final String C2D_MESSAGE = "com.google.android.apps.chrome.local.permission.C2D_MESSAGE";
    public static final String CHILD_SERVICE = "com.google.android.apps.chrome.local.permission.CHILD_SERVICE";
    public static final String PRERENDER_URL = "com.google.android.apps.chrome.local.PRERENDER_URL";
    public static final String READ_WRITE_BOOKMARK_FOLDERS = "com.google.android.apps.chrome.permission.READ_WRITE_BOOKMARK_FOLDERS";
    public static final String TOS_ACKED = "com.google.android.apps.chrome.local.TOS_ACKED";
}
