/*
 * Protocol-buffer lite message holding a flags word and one GeneratedLiteFlagMessage value. The
 * static block creates DEFAULT_INSTANCE with memoizedState 2 and registers it through
 * GeneratedMessageLite.u. c dispatches on the MethodToInvoke ordinal in the same pattern as
 * MessageState.
 */
package unnamed;

public final class ProtoMessageState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageState2 DEFAULT_INSTANCE;
    public int flags;
    public GeneratedLiteFlagMessage value;
    public byte memoizedState;

    static {
        ProtoMessageState2 instance = new ProtoMessageState2();
        instance.memoizedState = 2;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.u(ProtoMessageState2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        ProtoMessageState2 defaultInstance = ProtoMessageState2.DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                result = memoizedState;
                break;
            case 1:
                // Ordinal 1 records 0 for a null arg0 and 1 otherwise; until then, ordinal 0
                // returns 2.
                memoizedState = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                result = new RawMessageInfo(defaultInstance, "",
                        new Object[]{"", ""});
                break;
            case 3:
                {
                    ProtoMessageState2 instance = new ProtoMessageState2();
                    result = instance;
                    instance.memoizedState = 2;
                    break;
                }
            case 4:
                // Ordinal 4 yields a MessageBuilder6 over the default instance. Ordinals 5 and 6
                // return the default instance and GeneratedMessageLite.f for this class, and
                // unknown ordinals return null.
                result = new MessageBuilder6(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = GeneratedMessageLite.f(ProtoMessageState2.class);
                break;
            default:
                break;
        }
        return result;
    }
}
