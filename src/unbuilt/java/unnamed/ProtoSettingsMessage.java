/*
 * Settings message class whose DEFAULT_INSTANCE is created at field initialization and then passed
 * to dib.u. The method c answers by the ordinal of its cib argument with a t6m descriptor, a new
 * instance, a ProtoSettingsMessageBuilder, the default instance or the result of dib.f.
 */
package unnamed;

public final class ProtoSettingsMessage extends dib implements c2h {
    public static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    public int bitField0_;
    public float floatValue_;
    public float secondFloatValue_;
    public SettingsDetail detail_;
    public SettingsOption option_;
    public int intValue_;
    public int secondIntValue_;
    public boolean flag_;
    public SettingsConfig config_;
    public boolean secondFlag_;
    public SettingsExtra extra_;
    public int thirdIntValue_;

    static {
        dib.u(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object object, Object object2) {
        int ordinal = methodToInvoke.ordinal();
        ProtoSettingsMessage protoSettingsMessage = DEFAULT_INSTANCE;
        Object result = null;
        switch (ordinal) {
            case 2:
                // ByteTypedIntFilter entries sit in the seventh, ninth and fifteenth slots, in the
                // order THIRD, SECOND, FIRST.
                return new t6m(protoSettingsMessage, "", new Object[]{"", "", "", "", "", "", ByteTypedIntFilter.THIRD_FILTER, "", ByteTypedIntFilter.SECOND_FILTER, "", "", "", "", "", ByteTypedIntFilter.FIRST_FILTER});
            case 3:
                // A new instance keeps Java defaults: zeros, false flags and null detail, option,
                // config and extra.
                return new ProtoSettingsMessage();
            case 4:
                result = new ProtoSettingsMessageBuilder(protoSettingsMessage);
                return result;
            case 5:
                return protoSettingsMessage;
            case 6:
                result = dib.f(ProtoSettingsMessage.class);
                return result;
            // Ordinals other than 2 to 6 return null.
            default:
                return result;
        }
    }
}
