/*
 * Message class that keeps its fields as long and int values plus a bitField0_ int. It has one
 * shared default instance, registered with dib when the class loads. Runtime requests reach the
 * single method c, which picks its answer by the ordinal of the request.
 */
package unnamed;

public final class ProtoMessageImpl9 extends dib implements c2h {
    public static final ProtoMessageImpl9 DEFAULT_INSTANCE = new ProtoMessageImpl9();
    public int bitField0_;
    public long timestampMicros_;
    public long durationMicros_;
    public int sequenceNumber_;
    public long startTimeMicros_;
    public int retryCount_;
    public long lastUpdateMicros_;
    public int errorCode_;
    public long deadlineMicros_;
    public int attemptCount_;
    public long sizeBytes_;
    public int priority_;
    public long expiryMicros_;
    public int statusCode_;

    static {
        // Runs once at class load, before any caller can reach DEFAULT_INSTANCE through the base
        // class.
        dib.u(ProtoMessageImpl9.class, DEFAULT_INSTANCE);
    }

    // Handles the message operation selected by the ordinal of op.
    @Override
    public final Object c(cib op, Object obj, Object obj2) {
        int ordinal = op.ordinal();
        ProtoMessageImpl9 defaultInstance = DEFAULT_INSTANCE;
        Object result = defaultInstance;
        // Ordinal 2 wraps the default instance in a t6m, 3 makes an empty message, 4 a
        // ProtoMessageImpl9Builder and 5 returns the default itself. Ordinal 6 returns dib.f of
        // the class, and any other ordinal gives null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : dib.f(ProtoMessageImpl9.class);
                    }
                } else {
                    result = new ProtoMessageImpl9Builder(defaultInstance);
                }
            } else {
                result = new ProtoMessageImpl9();
            }
        } else {
            result = new t6m(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return result;
    }
}
