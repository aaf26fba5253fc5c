/*
 * Protobuf lite-style message whose single default instance is registered with LayoutParent when
 * the class loads. dynamicMethod answers the runtime's requests by ordinal. It builds message
 * info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class SimpleProtoMessage extends LayoutParent implements Modifier
{
    public static final SimpleProtoMessage defaultInstance = new SimpleProtoMessage();

    static  {
        // Static initializers run in textual order, so defaultInstance is already set when it is
        // registered.
        LayoutParent.registerDefaultInstance(SimpleProtoMessage.class, SimpleProtoMessage.defaultInstance);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (((Enum)methodToInvoke).ordinal()) {
            case 2: return new RawMessageInfo(SimpleProtoMessage.defaultInstance
                    , "", new Object[] { "", "" });

            case 3: return new SimpleProtoMessage();

            case 4: return new SimpleProtoMessageBuilder(SimpleProtoMessage.defaultInstance);

            case 5: return SimpleProtoMessage.defaultInstance;

            case 6: return LayoutParent.parserFor(SimpleProtoMessage.class);

            // Ordinals not listed, such as 0 and 1, return null.
            default: return null;
        }
    }

    public int bitField0_;
    public int count_;
}
