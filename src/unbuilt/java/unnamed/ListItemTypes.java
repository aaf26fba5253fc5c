/*
 * Static list item type keys, gathered in fixed order into one array.
 */
package unnamed;

public abstract class ListItemTypes {
    public static final NamedKey HEADER_TYPE = new NamedKey(null);
    public static final CodedMessageException FOOTER_TYPE;

    public static final TextHolder[] ALL_TYPES;

    static {
        // Index 0 holds the header key and index 1 the footer key, both typed as TextHolder.
        TextHolder[] types = new TextHolder[2];
        types[0] = HEADER_TYPE;
        FOOTER_TYPE = new CodedMessageException(0, null);
        types[1] = FOOTER_TYPE;
        ALL_TYPES = types;
    }
}
