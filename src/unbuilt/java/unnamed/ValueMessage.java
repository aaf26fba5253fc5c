/*
 * Protobuf-lite message with a name and an AnyDetail value. The static block builds and registers
 * a shared default instance, and c answers the runtime's method requests.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueMessage DEFAULT_INSTANCE;

    public String name;
    public AnyDetail value;

    static {
        ValueMessage valueMessage = new ValueMessage();
        valueMessage.name = "";
        valueMessage.value = AnyDetail.EMPTY;
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageLite.u(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result = null;
        // Ordinal 2 gives schema info built on the default instance, 3 a new instance, 4 a
        // builder, 5 the default instance and 6 the result of GeneratedMessageLite.f; any other
        // ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                // New instances get the same field values as the default instance.
                ValueMessage valueMessage = new ValueMessage();
                valueMessage.name = "";
                valueMessage.value = AnyDetail.EMPTY;
                result = valueMessage;
                break;
            case 4:
                result = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(ValueMessage.class);
                break;
            default:
                break;
        }
        return result;
    }

    public final AnyDetail getValue() {
        return this.value;
    }
}
