/*
 * A message type with settings, version, bit field and entries fields. Its c method switches on
 * the cib ordinal, like its siblings. The static initializer creates DEFAULT_INSTANCE with
 * settings set to EmptyDetails.EMPTY and passes it to dib.u.
 */
package unnamed;

public final class ProtoMessageTwo extends dib implements c2h {
    /**
     * Static field initializers run before the static block, so this MessageParserImpl, built with
     * byte 1, exists before DEFAULT_INSTANCE is assigned.
     */
    public static final MessageParser PARSER = new MessageParserImpl((byte) 1);
    public static final ProtoMessageTwo DEFAULT_INSTANCE;
    public EmptyDetails settings;
    public int version;
    public int bitField;
    public ProtoMessage31 entries;

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            // Ordinal 1 returns null explicitly, which is the same result as the default branch
            // that ordinal 0 and values above 6 reach.
            case 1:
                return null;
            case 2:
                return new t6m(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "", "", "", "",
                        });
            case 3:
                ProtoMessageTwo instance = new ProtoMessageTwo();
                // New instances start with settings set to EmptyDetails.EMPTY rather than null,
                // matching the default instance.
                instance.settings = EmptyDetails.EMPTY;
                return instance;
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoMessageTwo.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessageTwo instance = new ProtoMessageTwo();
        instance.settings = EmptyDetails.EMPTY;
        DEFAULT_INSTANCE = instance;
        dib.u(ProtoMessageTwo.class, DEFAULT_INSTANCE);
    }
}
