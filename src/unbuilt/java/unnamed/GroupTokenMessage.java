/*
 * Lite message with a group id and a consistency token, both empty by default. The static block
 * creates a default instance and registers it for the class.
 */
package unnamed;

public final class GroupTokenMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupTokenMessage BackStack;
    public int bitField;
    public String groupId_ = "";
    public String consistencyToken_ = "";

    static {
        GroupTokenMessage groupTokenMessage = new GroupTokenMessage();
        BackStack = groupTokenMessage;
        GeneratedMessageLite.registerDefaultInstance(GroupTokenMessage.class, groupTokenMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(BackStack, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new GroupTokenMessage();
        }
        if (ordinal == 4) {
            return new MessageBuilder6(BackStack);
        }
        if (ordinal == 5) {
            return BackStack;
        }
        return ordinal != 6 ? null : f(GroupTokenMessage.class);
    }

    public final String getConsistencyToken() {
        return this.consistencyToken_;
    }

    public final String getGroupId() {
        return this.groupId_;
    }
}
