/*
 * Enumerates kinds of persisted tab data, each with a short tag. Data classes map to a kind
 * through two lookup tables, one for plain storage and one for encrypted storage, and each kind is
 * given a backing store. The mock and test kinds share one in-memory store that is created on
 * first use. The shopping, archive and send-tab kinds fetch a per-profile store. The empty-buffer
 * test kind gets its own store, also created on first use.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.chrome.browser.profiles.ProfileManager;

public enum PersistedTabDataType {
    MOCK_PERSISTED_TAB_DATA("MPTD"),
    ENCRYPTED_MOCK_PERSISTED_TAB_DATA("EMPTD"),
    SHOPPING_PERSISTED_TAB_DATA("SPTD"),
    ARCHIVE_PERSISTED_TAB_DATA("APTD"),
    SEND_TAB_TO_SELF_TAB_CARD_LABEL_DATA("STTSTCLD"),
    EMPTY_BYTE_BUFFER_TEST_CONFIG("EBBTC"),
    TEST_CONFIG("TC");

    /**
     * Both static stores are created on first use in getDataStore and then reused by every kind
     * that maps to them.
     */
    public static AsyncKeyValueStore mockStore;
    public static PostingCallbackBridge cacheStore;
    public static final HashMap typesByClass;
    public static final HashMap encryptedTypesByClass;
    public final String tag;

    static {
        HashMap hashMap = new HashMap();
        typesByClass = hashMap;
        HashMap hashMap2 = new HashMap();
        encryptedTypesByClass = hashMap2;
        // Only the mock class maps differently in the two tables. The other three classes map to
        // the same kind whether encrypted or not.
        hashMap.put(EmptyBase.class, MOCK_PERSISTED_TAB_DATA);
        hashMap2.put(EmptyBase.class, ENCRYPTED_MOCK_PERSISTED_TAB_DATA);
        hashMap.put(ShoppingTabData.class, SHOPPING_PERSISTED_TAB_DATA);
        hashMap2.put(ShoppingTabData.class, SHOPPING_PERSISTED_TAB_DATA);
        hashMap.put(ArchiveTabData.class, ARCHIVE_PERSISTED_TAB_DATA);
        hashMap2.put(ArchiveTabData.class, ARCHIVE_PERSISTED_TAB_DATA);
        hashMap.put(SendTabToSelfCardData.class, SEND_TAB_TO_SELF_TAB_CARD_LABEL_DATA);
        hashMap2.put(SendTabToSelfCardData.class, SEND_TAB_TO_SELF_TAB_CARD_LABEL_DATA);
    }

    PersistedTabDataType(String str) {
        this.tag = str;
    }

    /**
     * Returns null for any class not registered in the chosen table. No class is registered for
     * the two test kinds.
     */
    public static PersistedTabDataType fromClass(Class cls, boolean z) {
        if (z) {
            return (PersistedTabDataType) encryptedTypesByClass.get(cls);
        }
        return (PersistedTabDataType) typesByClass.get(cls);
    }

    public final ExportResultCallbacks getDataStore() {
        Object c;
        // Dispatch is by ordinal, so reordering the constants changes which store each kind gets.
        // Ordinals 0, 1 and 6 are the mock and test kinds, 2 to 4 are the profile-backed kinds,
        // and 5 is the empty-buffer kind.
        switch (ordinal()) {
            case 0:
            case 1:
            case 6:
                ExportResultCallbacks exportResultCallbacks = mockStore;
                if (exportResultCallbacks != null) {
                    return exportResultCallbacks;
                }
                // The shared in-memory store starts with an empty HashMap of entries.
                AsyncKeyValueStore asyncKeyValueStore = new AsyncKeyValueStore();
                asyncKeyValueStore.entries = new HashMap();
                mockStore = asyncKeyValueStore;
                return asyncKeyValueStore;
            case 2:
            case 3:
            case 4:
                Object obj = ProfileStoreRegistry.storeMap;
                // Looks up the store for the profile returned by ProfileManager.b(), passing a new
                // PersistedStorageFactory with the lookup.
                c = ProfileStoreRegistry.storeMap.getForProfile(ProfileManager.b(), new PersistedStorageFactory());
                break;
            case 5:
                ExportResultCallbacks exportResultCallbacks2 = cacheStore;
                if (exportResultCallbacks2 != null) {
                    return exportResultCallbacks2;
                }
                PostingCallbackBridge postingCallbackBridge = new PostingCallbackBridge();
                cacheStore = postingCallbackBridge;
                return postingCallbackBridge;
            default:
                return null;
        }
        // The fetched store is cast to ProfileDataStore before it is returned.
        return (ProfileDataStore) c;
    }
}
