/*
 * Protobuf-lite message whose instances start with flags 0 and an empty sourceType map; the
 * default instance is registered with LiteMessage at class load. dispatchMethod answers by method
 * ordinal with schema info, a new instance, a builder, the default or a parser, and returns null
 * for any other ordinal.
 */
package unnamed;

public final class SeekMessage extends LiteMessage implements MessageView {
    public static final SeekMessage DEFAULT_INSTANCE;
    public ClientInfo clientInfo;
    public ExtraData extra;
    public int bitField0;
    public Object payload;
    public ImmutableBytesMap sourceType;
    public SeekOptions seekOptions;
    public SeekSettings settings;
    public int flags;

    static {
        SeekMessage defaultInstance = new SeekMessage();
        defaultInstance.flags = 0;
        defaultInstance.sourceType = ImmutableBytesMap.EMPTY;
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(SeekMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(MessageMethod method, Object target, Object msg) {
        SeekMessage newInstance;
        switch (method.ordinal()) {
            case 2:
                // Besides the field entries, the schema array carries a string-to-string map entry
                // and the SeekSource and SeekFlags classes, in the order the field layout expects.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", FieldInfoFactory.mapEntryInfo(WireFieldType.STRING, "", WireFieldType.STRING, ""), "", SeekSource.class, "", "", SeekFlags.class});
            case 3:
                newInstance = new SeekMessage();
                newInstance.flags = 0;
                newInstance.sourceType = ImmutableBytesMap.EMPTY;
                return newInstance;
            case 4:
                return new SeekMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(SeekMessage.class);
            default:
                return null;
        }
    }

    public final SeekOptions getSeekOptions() {
        SeekOptions options = this.seekOptions;
        // Returns the shared SeekOptions default instead of null when the field was never set.
        return options == null ? SeekOptions.DEFAULT_INSTANCE : options;
    }
}
