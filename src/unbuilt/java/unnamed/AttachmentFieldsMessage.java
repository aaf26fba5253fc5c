/*
 * A lite message type that holds one map field, fieldInfo. dynamicMethod answers requests by the
 * ordinal of the MethodToInvoke, handing out the message layout, fresh instances, a builder, the
 * shared default instance and a parser.
 */
package unnamed;

public final class AttachmentFieldsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AttachmentFieldsMessage DEFAULT_INSTANCE;

    static {
        AttachmentFieldsMessage defaultInstance = new AttachmentFieldsMessage();
        defaultInstance.fieldInfo = ImmutableBytesMap.EMPTY;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AttachmentFieldsMessage.class, DEFAULT_INSTANCE);
    }

    public ImmutableBytesMap fieldInfo;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            // Describes the layout as a single map entry whose key and value are both of the
            // STRING wire kind.
            case 2: {
                WireFieldKind stringType = WireFieldTypes.STRING;
                Object[] objects = new Object[] {"", MapEntryDefaults.newDefaultInstance(stringType, "", stringType, "")};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                AttachmentFieldsMessage newMessage = new AttachmentFieldsMessage();
                // New instances get the same empty map as the default, so fieldInfo is never null
                // on either path.
                newMessage.fieldInfo = ImmutableBytesMap.EMPTY;
                return newMessage;
            }
            case 4: {
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(AttachmentFieldsMessage.class);
            }
        }
        // Ordinals outside 2 to 6 fall through to null.
        return null;
    }
}
