/*
 * Protobuf-lite message with several nested message fields, two int fields and two strings. Its c
 * method answers the runtime's requests by the ordinal of the operation: the initialized flag, the
 * field layout, a new instance, a builder and the shared default. The static block builds that
 * default and registers it through u.
 */
package unnamed;

public final class ProtoSettingsMessage2 extends dib implements c2h {
    /**
     * Shared default, assigned once in the static block. Cases 2, 4 and 5 use it.
     */
    public static final ProtoSettingsMessage2 DEFAULT_INSTANCE;

    public VersionedIntMessage settings;
    public ClientSpecificGroupData extras;
    public int count;
    public int mode;
    public TimestampProto timestamp;
    public LongIntMessage config;
    public ItemList4 state;
    public String name = "";
    public String tag = "";

    @Override
    public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A non-null arg0 records the message as initialized (1), and a null one as not
                // (0).
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                // Layout entries for the runtime. Besides the layout data they pass
                // FieldVerifier.INSTANCE and SettingsEntry.class.
                Object[] objects = new Object[] {
                        "",
                        "",
                        FieldVerifier.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                        "",
                        SettingsEntry.class,
                        "",
                        "",
                };
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                // New instances get the same setup as the static default, including state set to
                // ProtoDefaults3.EMPTY, so case 3 and DEFAULT_INSTANCE start alike.
                ProtoSettingsMessage2 instance = new ProtoSettingsMessage2();
                instance.memoizedIsInitialized = 2;
                instance.name = "";
                instance.tag = "";
                instance.state = ProtoDefaults3.EMPTY;
                return instance;
            case 4:
                return new ClientInfoLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return f(ProtoSettingsMessage2.class);
            default:
                // Any other ordinal gets null.
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned only after its fields are set, and it is registered through
        // u last.
        ProtoSettingsMessage2 instance = new ProtoSettingsMessage2();
        instance.memoizedIsInitialized = 2;
        instance.name = "";
        instance.tag = "";
        instance.state = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = instance;
        u(ProtoSettingsMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * This field has no initializer, so the value 2 set on new instances is not overwritten.
     */
    public byte memoizedIsInitialized;

}
