/*
 * A lite protobuf-style message with name, title, description and visibility fields. The static
 * block builds one shared default instance and registers it with GeneratedMessageLite under this
 * class. dynamicMethod then serves runtime requests by returning the default instance, a factory
 * around it, fresh blank copies or schema info.
 */
package unnamed;

public final class JoinConfigMessage extends GeneratedMessageLite implements JoinConfigMessageOrBuilder {
    public static final JoinConfigMessage DEFAULT_INSTANCE;
    public String name;
    public String title;
    public String description;
    public EmptyDetails visibility;

    static {
        // Every string field starts empty and visibility starts as EmptyDetails.EMPTY, so the
        // default instance never holds null fields.
        JoinConfigMessage joinConfigMessage = new JoinConfigMessage();
        joinConfigMessage.name = "";
        joinConfigMessage.title = "";
        joinConfigMessage.description = "";
        joinConfigMessage.visibility = EmptyDetails.EMPTY;
        DEFAULT_INSTANCE = joinConfigMessage;
        GeneratedMessageLite.registerDefaultInstance(JoinConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The operation is chosen by enum ordinal; any ordinal not listed here yields null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                // This builds a new instance with the same field values as the static block, so a
                // field added to one place must be added to the other.
                JoinConfigMessage joinConfigMessage = new JoinConfigMessage();
                joinConfigMessage.name = "";
                joinConfigMessage.title = "";
                joinConfigMessage.description = "";
                joinConfigMessage.visibility = EmptyDetails.EMPTY;
                return joinConfigMessage;
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(JoinConfigMessage.class);
            default:
                return null;
        }
    }
}
