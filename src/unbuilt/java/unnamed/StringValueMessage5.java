/*
 * A message class on GeneratedMessageLite holding one string value. parseFrom decodes bytes
 * against the default instance, and of builds a message through the builder that dynamicMethod
 * returns for NEW_BUILDER. dynamicMethod answers ordinals 2 to 6 with message info, a fresh
 * instance, a builder, the default instance and a parser, and returns null for the rest.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class StringValueMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringValueMessage5 DEFAULT_INSTANCE;
    public String value;

    public static StringValueMessage5 parseFrom(byte[] data, ExtensionRegistryLite registry) {
        return (StringValueMessage5) GeneratedMessageLite.q(DEFAULT_INSTANCE, data, registry);
    }

    public static StringValueMessage5 of(String value2) {
        // dynamicMethod returns a StringValueBuilder for this call, held here through its
        // MessageBuilder6 type.
        MessageBuilder6 builder = (StringValueBuilder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.f();
        // The message to fill is read from builder.V only after f has been called on the builder.
        StringValueMessage5 msg = (StringValueMessage5) builder.V;
        // getClass throws NullPointerException if builder.V holds no message, before any value is
        // written.
        msg.getClass();
        msg.value = value2;
        return (StringValueMessage5) builder.b();
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result2;
        switch (ordinal) {
            case 2:
                Object[] args = new Object[]{""};
                result2 = new RawMessageInfo(DEFAULT_INSTANCE, "", args);
                break;
            case 3:
                // Fresh instances start with an empty string, not null, so getValue on them
                // returns "".
                Object msg = new StringValueMessage5();
                result2 = msg;
                ((StringValueMessage5) msg).value = "";
                break;
            case 4:
                StringValueMessage5 defInst = DEFAULT_INSTANCE;
                result2 = new StringValueBuilder(defInst);
                break;
            case 5:
                result2 = DEFAULT_INSTANCE;
                break;
            case 6:
                result2 = GeneratedMessageLite.f(StringValueMessage5.class);
                break;
            default:
                result2 = null;
        }
        return result2;
    }

    static {
        StringValueMessage5 msg = new StringValueMessage5();
        msg.value = "";
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.u(StringValueMessage5.class, DEFAULT_INSTANCE);
    }
}
