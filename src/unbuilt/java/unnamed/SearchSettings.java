/*
 * Message class whose one method c answers operations selected by the ordinal of a cib value, and
 * whose static block builds and registers a shared default instance.
 */
package unnamed;

public final class SearchSettings extends dib implements c2h {
    public static final SearchSettings DEFAULT_INSTANCE;
    public int bitField;
    public byte memoizedState;
    public int pageSize;
    public ClientSpecificGroupData metadata;
    public FlagMessage2 limits;
    public ItemDetailProto itemDetail;
    public ItemList4 sortOrder;
    public ItemList4 filterMode;
    public ItemList4 rankMode;
    public SearchOptions options;
    public boolean enabled;
    public String query;
    public String locale;

    @Override
    public final Object c(cib method, Object obj, Object obj2) {
        // dispatches on the ordinal of the requested operation
        switch (method.ordinal()) {
            // Ordinal 0 reads memoizedState; ordinal 1 sets it to 1 when obj is non-null and to 0
            // when null.
            case 0:
                return this.memoizedState;
            case 1:
                this.memoizedState = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Ordinal 2 returns a t6m built from the default instance, a descriptor string and
                // an object array naming the element classes SettingsElement and SettingsValue.
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsElement.class, "", "", "", "", SettingsValue.class, "", "", "", "", "", SettingsElement.class});
            case 3: {
                // Ordinal 3 returns a fresh instance with the same field defaults as
                // DEFAULT_INSTANCE: memoizedState 2, the three lists set to
                // ProtoDefaults3.DEFAULT_VALUE, empty query and locale.
                SearchSettings searchSettings = new SearchSettings();
                searchSettings.memoizedState = 2;
                searchSettings.sortOrder = ProtoDefaults3.DEFAULT_VALUE;
                searchSettings.filterMode = ProtoDefaults3.DEFAULT_VALUE;
                searchSettings.rankMode = ProtoDefaults3.DEFAULT_VALUE;
                searchSettings.query = "";
                searchSettings.locale = "";
                return searchSettings;
            }
            // Ordinal 4 gives a builder seeded with the default, 5 the default itself, 6 dib.f for
            // this class; any other ordinal returns null.
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SearchSettings.class);
            default:
                return null;
        }
    }

    static {
        SearchSettings searchSettings = new SearchSettings();
        searchSettings.memoizedState = 2;
        searchSettings.sortOrder = ProtoDefaults3.DEFAULT_VALUE;
        searchSettings.filterMode = ProtoDefaults3.DEFAULT_VALUE;
        searchSettings.rankMode = ProtoDefaults3.DEFAULT_VALUE;
        searchSettings.query = "";
        searchSettings.locale = "";
        DEFAULT_INSTANCE = searchSettings;
        // Registers the default with dib.u once all its fields are set.
        dib.u(SearchSettings.class, DEFAULT_INSTANCE);
    }
}
