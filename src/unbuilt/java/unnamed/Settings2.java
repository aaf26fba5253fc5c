/*
 * Message class with a single shared default instance, which is registered with dib when the class
 * loads. Its dispatch method c answers operations selected by the cib ordinal. newBuilder gets a
 * Settings2Builder by sending NEW_BUILDER to the default instance.
 */
package unnamed;

public final class Settings2 extends dib implements c2h {
    public static final Settings2 DEFAULT_INSTANCE;
    public int count;
    public long timestamp;
    public FlowHandle payload;
    /**
     * Every instance created in this file starts with value 2. Case 1 overwrites it with 0 or 1.
     */
    public byte memoizedState;

    static {
        Settings2 defaultInstance;
        defaultInstance = new Settings2();
        defaultInstance.memoizedState = 2;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(Settings2.class, defaultInstance);
    }

    public static Settings2Builder newBuilder() {
        // The cast holds only if NEW_BUILDER's ordinal selects case 4, the only case that returns
        // a Settings2Builder.
        return (Settings2Builder) Settings2.DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Dispatch depends on ordinal position, so reordering the cib constants changes which case
        // runs.
        switch (method.ordinal()) {
            case 0:
                return this.memoizedState;
            case 1:
                // Stores 1 when arg1 is non-null and 0 when it is null.
                this.memoizedState = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                final Settings2 defaultInstance = DEFAULT_INSTANCE;
                return new t6m(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                // Returns a fresh instance rather than the shared default.
                final Settings2 defaultInstance2 = new Settings2();
                defaultInstance2.memoizedState = 2;
                return defaultInstance2;
            case 4:
                return new Settings2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(Settings2.class);
            // Any ordinal not listed returns null.
            default:
                return null;
        }
    }
}
