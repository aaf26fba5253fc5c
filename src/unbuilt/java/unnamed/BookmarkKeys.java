package unnamed;

import java.util.Arrays;

public abstract class BookmarkKeys {
    public static final PropertyKey bookmarkIdKey;
    public static final PropertyKey2[] bookmarkKeys;
    public static final PropertyKey2[] allKeys;

    static {
        bookmarkIdKey = new PropertyKey("BOOKMARK_ID", false);
        bookmarkKeys = new PropertyKey2[] {bookmarkIdKey};
        // Copies to 26 slots and the last one gets the bookmark id key. Any base key at index 25
        // is overwritten, and any beyond it is dropped.
        allKeys = Arrays.copyOf(BaseListKeys.ALL_KEYS, 26);
        // Place the bookmark keys at the end of the copied key array.
        for (int i = 0; i < 1; i++) {
            allKeys[allKeys.length - i - 1] = bookmarkKeys[i];
        }
    }
}
