/*
 * Protobuf-lite message with a kind, two strings and an untyped payload; its static default
 * instance is built once and registered with the runtime.
 */
package unnamed;

public final class ChipDescriptor extends GeneratedMessageLite implements MessageInterface {
    public static final ChipDescriptor defaultInstance;
    public int bitField;
    public int kind;
    public Object payload;
    public String name;
    public String label;

    static {
        ChipDescriptor chipDescriptor = new ChipDescriptor();
        chipDescriptor.kind = 0;
        chipDescriptor.name = "";
        chipDescriptor.label = "";
        defaultInstance = chipDescriptor;
        GeneratedMessageLite.registerDefaultInstance(ChipDescriptor.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf's MethodToInvoke order: 2 builds message info, 3 a fresh
        // instance, 4 a builder, 5 the default and 6 a parser. The memoization ordinals 0 and 1
        // fall through to null.
        switch (((Enum) method).ordinal()) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                ChipDescriptor chipDescriptor = new ChipDescriptor();
                chipDescriptor.kind = 0;
                chipDescriptor.name = "";
                chipDescriptor.label = "";
                return chipDescriptor;
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.newParser(ChipDescriptor.class);
            default:
                return null;
        }
    }
}
