/*
 * Lite protobuf message whose generic operations are handled by dynamicMethod, switching on the
 * ordinal of the requested method. The static block builds the default instance and registers it
 * with GeneratedMessageLite; cases 2, 4 and 5 use it.
 */
package unnamed;

public final class ProtoMessageWithFields extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final ProtoMessageWithFields DEFAULT_INSTANCE;
    public int bitField0_;
    public CommandMessage20 items_;
    public OptionValue config_;
    public ObjectValue settings_;
    public byte memoizedIsInitialized;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj1)
    {
        switch(method.ordinal())
        {
        case 0:
            // Returns the cached initialization byte.
            return Byte.valueOf(memoizedIsInitialized);

        case 1:
            // A non-null argument stores 1 and a null one stores 0.
            memoizedIsInitialized = (byte)(obj != null ? 1 : 0);
            return null;

        case 2:
            // Message info built around the shared default instance and its descriptor entries.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "", "", "", ""
            });

        case 3:
            ProtoMessageWithFields protomessagewithfields = new ProtoMessageWithFields();
            // New instances, like the default one, start at 2 rather than the 0 or 1 that case 1
            // stores.
            protomessagewithfields.memoizedIsInitialized = 2;
            return protomessagewithfields;

        case 4:
            return new MessageBuilder6(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return f(ProtoMessageWithFields.class);
        }
        // Any ordinal not handled above returns null.
        return null;
    }

    static 
    {
        ProtoMessageWithFields protomessagewithfields = new ProtoMessageWithFields();
        protomessagewithfields.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = protomessagewithfields;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageWithFields.class, protomessagewithfields);
    }
}
