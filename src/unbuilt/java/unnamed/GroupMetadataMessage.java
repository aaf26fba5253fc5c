/*
 * Message type with one shared default instance, created and registered through
 * GeneratedMessageLite.u when the class loads. All generic requests, including newBuilder, go
 * through dynamicMethod, which selects a branch by the request's ordinal.
 */
package unnamed;

public final class GroupMetadataMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int count;
    public static final GroupMetadataMessage defaultInstance;
    public int bitField;

    static {
        GeneratedMessageLite.u(GroupMetadataMessage.class, (defaultInstance = new GroupMetadataMessage()));
    }

    public static GroupInfoBuilder newBuilder() {
        // The cast expects the branch for ordinal 4, which creates a GroupInfoBuilder over the
        // default instance.
        return (GroupInfoBuilder)GroupMetadataMessage.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object argument, final Object argument2) {
        // Ordinal 2 gives message info with empty strings, 3 a fresh instance, 4 a builder, 5 the
        // shared default, and 6 the result of GeneratedMessageLite.f for this class. Any other
        // ordinal returns null.
        switch(methodToInvoke.ordinal()) {
            case 2: {
                return new RawMessageInfo(GroupMetadataMessage.defaultInstance, "", new Object[]{"", ""});
            }
            case 3: {
                return new GroupMetadataMessage();
            }
            case 4: {
                return new GroupInfoBuilder(GroupMetadataMessage.defaultInstance);
            }
            case 5: {
                return GroupMetadataMessage.defaultInstance;
            }
            case 6: {
                return GeneratedMessageLite.f(GroupMetadataMessage.class);
            }
            default: {
                return null;
            }
        }
    }
}
