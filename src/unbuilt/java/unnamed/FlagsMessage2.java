/*
 * Lite message whose behaviour is reached through dispatch, which switches on the ordinal of a
 * MessageMethod. A shared default instance is built once in the static block and registered with
 * LiteMessage. dispatch then returns that instance, fresh instances, a builder over it, a parser
 * or schema info, and null for unknown ordinals.
 */
package unnamed;

public final class FlagsMessage2 extends LiteMessage implements LiteMessageOrBuilder {
    public static final FlagsMessage2 DEFAULT_INSTANCE;
    public byte bits;
    public ItemList4 kind;

    static {
        FlagsMessage2 flagsMessage2 = new FlagsMessage2();
        // Starts at 2, which differs from the 0 or 1 that case 1 stores; case 0 reports whichever
        // value is current.
        flagsMessage2.bits = (byte) 2;
        flagsMessage2.kind = ProtoDefaults3.EMPTY_LIST;
        DEFAULT_INSTANCE = flagsMessage2;
        LiteMessage.registerDefaultInstance(FlagsMessage2.class, flagsMessage2);
    }

    @Override
    public final Object dispatch(MessageMethod messageMethod, Object obj, Object obj2) {
        switch (messageMethod.ordinal()) {
            case 0:
                return Byte.valueOf(this.bits);
            case 1:
                // A null argument stores 0 and any other argument stores 1.
                this.bits = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessage13.class});
            case 3:
                // A fresh instance gets the same starting field values as the default instance.
                FlagsMessage2 flagsMessage2 = new FlagsMessage2();
                flagsMessage2.bits = (byte) 2;
                flagsMessage2.kind = ProtoDefaults3.EMPTY_LIST;
                return flagsMessage2;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(FlagsMessage2.class);
            default:
                return null;
        }
    }
}
