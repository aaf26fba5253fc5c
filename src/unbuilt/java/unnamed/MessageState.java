/*
 * Protocol-buffer lite message with a flags word, three ProtoDefaultMessage5 values, a name, a
 * timestamp and two further messages. The static block builds DEFAULT_INSTANCE with name "" and
 * memoizedState 2 and registers it through GeneratedMessageLite.u. c answers each runtime request
 * according to the ordinal of its MethodToInvoke.
 */
package unnamed;

public final class MessageState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MessageState DEFAULT_INSTANCE;
    public int flags;
    public ProtoDefaultMessage5 primaryValue;
    public ProtoDefaultMessage5 secondaryValue;
    public String name;
    public ProtoDefaultMessage5 tertiaryValue;
    public TimestampValue timestamp;
    public ProtoMessageLite4 extra;
    public ProtoLiteMessage4 details;
    public byte memoizedState;

    static {
        MessageState instance = new MessageState();
        instance.memoizedState = 2;
        Object[] defaults = ProtoDefaults3.DEFAULT_ARRAY;
        instance.name = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.u(MessageState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        MessageState defaultInstance = MessageState.DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns memoizedState, which stays 2 until ordinal 1 stores 0 or 1.
                result = memoizedState;
                break;
            case 1:
                // A null arg0 stores 0, and any non-null arg0 stores 1.
                memoizedState = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                result = new RawMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", "", "", "", ""});
                break;
            case 3:
                {
                    // Ordinal 3 builds a fresh instance set up like DEFAULT_INSTANCE, but it is
                    // not registered.
                    MessageState instance = new MessageState();
                    result = instance;
                    instance.memoizedState = 2;
                    Object[] defaults = ProtoDefaults3.DEFAULT_ARRAY;
                    instance.name = "";
                    break;
                }
            case 4:
                // Ordinals 4, 5 and 6 return a ProtoWrapper3 over the default instance, the
                // default instance itself, and GeneratedMessageLite.f for this class; any other
                // ordinal returns null.
                result = new ProtoWrapper3(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = GeneratedMessageLite.f(MessageState.class);
                break;
            default:
                break;
        }
        return result;
    }
}
