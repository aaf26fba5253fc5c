/*
 * A protocol-buffer lite message with three int fields, also registered as a message-typed
 * extension numbered 101 on another descriptor. The runtime drives it through dynamicMethod, which
 * answers each request by the ordinal of the requested operation.
 */
package unnamed;

public final class ChoiceDialogProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder 
{
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public static final ChoiceDialogProtoMessage defaultInstance;
    public static final bib extension;
    
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinal 2 returns the schema info, 3 a fresh instance, 4 a builder seeded from the
        // default, 5 the shared default and 6 the result of GeneratedMessageLite.f; other ordinals
        // yield null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(ChoiceDialogProtoMessage.defaultInstance, "", new Object[] { "", "", "" });
            case 3:
                return new ChoiceDialogProtoMessage();
            case 4:
                return new BuilderWrapper(ChoiceDialogProtoMessage.defaultInstance);
            case 5:
                return ChoiceDialogProtoMessage.defaultInstance;
            case 6:
                return GeneratedMessageLite.f(ChoiceDialogProtoMessage.class);
            default:
                return null;
        }
    }
    
    static {
        // The default instance is created first because the extension below uses it as both
        // default value and message prototype.
        GeneratedMessageLite.registerDefaultInstance(ChoiceDialogProtoMessage.class, defaultInstance = new ChoiceDialogProtoMessage());
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ProtoDescriptorWithInts.descriptor, ChoiceDialogProtoMessage.defaultInstance, ChoiceDialogProtoMessage.defaultInstance, null, 101, FieldType.MESSAGE, ChoiceDialogProtoMessage.class);
    }
}
