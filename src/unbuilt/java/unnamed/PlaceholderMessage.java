/*
 * Lite protobuf-style message with seven fields. Its default instance is built and registered once
 * in the static initializer, and dispatch answers runtime requests according to the MethodKind
 * ordinal.
 */
package unnamed;

public final class PlaceholderMessage extends LiteMessage implements LiteMessageOrBuilder {
    public static final PlaceholderMessage DEFAULT_INSTANCE;
    public int widthPx_;
    public int heightPx_;
    public int rows_;
    public int columns_;
    public EmptyDetails style_;
    public boolean enabled_;
    public long timestampMs_;

    static {
        PlaceholderMessage placeholderMessage = new PlaceholderMessage();
        // The default instance and the instances made for ordinal 3 both start with style_ set to
        // EmptyDetails.DEFAULT rather than null.
        placeholderMessage.style_ = EmptyDetails.DEFAULT;
        DEFAULT_INSTANCE = placeholderMessage;
        LiteMessage.registerDefaultInstance(PlaceholderMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MethodKind methodKind, Object obj, Object obj2) {
        // Ordinals 0, 1 and 5 return the shared default, 2 the field-layout info, 3 a new
        // instance, 4 a builder seeded from the default, and 6 a parser; any other ordinal yields
        // null.
        switch (methodKind.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                return DEFAULT_INSTANCE;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldVerifier.INSTANCE, "", "", ""});
            case 3:
                PlaceholderMessage placeholderMessage = new PlaceholderMessage();
                placeholderMessage.style_ = EmptyDetails.DEFAULT;
                return placeholderMessage;
            case 4:
                return new PlaceholderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(PlaceholderMessage.class);
            default:
                return null;
        }
    }
}
