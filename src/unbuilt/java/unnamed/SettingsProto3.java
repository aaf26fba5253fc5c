/*
 * A protobuf-lite style message holding a bit field and a string field. Its default instance is
 * registered when the class loads, and dispatch answers runtime requests by the ordinal of the
 * requested method.
 */
package unnamed;

public final class SettingsProto3 extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public static final SettingsProto3 DEFAULT_INSTANCE;
    public int bitField0_;
    public String stringValue_;

    static {
        SettingsProto3 instance = new SettingsProto3();
        // The string field starts empty rather than null, both here and in the new instances made
        // for ordinal 3.
        instance.stringValue_ = "";
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(SettingsProto3.class, instance);
    }

    @Override
    public final Object dispatch(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            // Ordinal 2 returns schema info built over the default instance.
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else if (ordinal == 3) {
            SettingsProto3 instance = new SettingsProto3();
            instance.stringValue_ = "";
            return instance;
        } else if (ordinal == 4) {
            // Ordinal 4 returns a builder seeded with the default instance.
            return new MessageBuilder6(DEFAULT_INSTANCE);
        } else {
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Ordinals outside 2 to 6 return null.
            if (ordinal != 6) {
                return null;
            }
            return ProtoMessageBase.parserFor(SettingsProto3.class);
        }
    }
}
