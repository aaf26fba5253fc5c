package unnamed;

/**
 * A protobuf-lite style message holding a bit field, a nested settings message and an int version.
 * Its default instance is registered when the class loads, and dispatch serves runtime requests by
 * the ordinal of the requested method.
 */
public final class StateProto2 extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public static final StateProto2 DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * No initializer sets this field, so the default and new instances hold a null reference.
     */
    public DefaultInstanceMessage settings_;
    public int version_;

    static {
        StateProto2 instance = new StateProto2();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(StateProto2.class, instance);
    }

    @Override
    public final Object dispatch(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (ordinal == 3) {
            // A new instance starts with a null settings message and version 0.
            return new StateProto2();
        } else {
            if (ordinal == 4) {
                // It uses the same MessageBuilder6 builder type as SettingsProto3.
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any ordinal other than 2 through 6 returns null.
            if (ordinal != 6) {
                return null;
            }
            return ProtoMessageBase.parserFor(StateProto2.class);
        }
    }
}
