/*
 * Lite protobuf message with a state field and a StatusInfo, whose shared default is registered
 * with GeneratedMessageLite when the class loads. Its method c dispatches operations by ordinal to
 * return schema info, a new instance, a builder or the default.
 */
package unnamed;

public final class StatusProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusProtoMessage DEFAULT_INSTANCE;
    public int bitField;
    public EmptyDetails state;
    public StatusInfo info;

    static {
        StatusProtoMessage instance = new StatusProtoMessage();
        // state starts as EmptyDetails.EMPTY rather than null, both in the default and in
        // instances created by c.
        instance.state = EmptyDetails.EMPTY;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.u(StatusProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object first, Object second) {
        // Ordinal 2 returns message info, 3 a new instance, 4 a MessageBuilder6 over the default,
        // 5 the default and 6 the value of f for this class; any other ordinal yields null.
        int ordinal = methodToInvoke.ordinal();
        StatusProtoMessage instance = StatusProtoMessage.DEFAULT_INSTANCE;
        Object result = instance;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : GeneratedMessageLite.f(StatusProtoMessage.class);
                    }
                } else {
                    result = new MessageBuilder6(instance);
                }
            } else {
                instance = new StatusProtoMessage();
                result = instance;
                instance.state = EmptyDetails.EMPTY;
            }
        } else {
            // Message info is built from the default instance, the info string and a three-entry
            // objects array.
            result = new RawMessageInfo(instance, "",
                    new Object[]{"", "", ""});
        }
        return result;
    }
}
