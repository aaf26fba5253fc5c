/*
 * Lite message with a default instance registered once in its static initializer. dynamicMethod
 * dispatches on the ordinal of the requested operation. Depending on it, the method reads or sets
 * the memoized initialization byte, supplies schema info, creates an instance or a
 * SequencedEventMessageBuilder, or returns the default instance or a parser. Any other ordinal
 * returns null.
 */
package unnamed;

public final class ProtoDefaultMessage5 extends ProtoLiteMessage implements ProtoMessage {
    public static final ProtoDefaultMessage5 DEFAULT_INSTANCE;
    public int bitField0;
    public GeneratedLiteFlagMessage stateConfig;
    public long version;
    public byte memoizedIsInitialized;

    static {
        ProtoDefaultMessage5 instance = new ProtoDefaultMessage5();
        instance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = instance;
        // Registration happens when the class initializes, so the instance exists before any
        // dynamicMethod call can return it.
        ProtoLiteMessage.registerDefaultInstance(ProtoDefaultMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        int i;
        // Case 1 replaces the initial 2 with 1 when obj is non-null and with 0 otherwise, and case
        // 0 returns whichever value is current.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3: {
                // New instances start with the same byte value of 2 as the default instance.
                ProtoDefaultMessage5 message = new ProtoDefaultMessage5();
                message.memoizedIsInitialized = 2;
                return message;
            }
            case 4:
                return new SequencedEventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.parserFor(ProtoDefaultMessage5.class);
            default:
                return null;
        }
    }
}
