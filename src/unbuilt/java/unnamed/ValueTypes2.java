/*
 * Creates one key object for each field kind and lists all eighteen in ITEMS in a fixed order. The
 * static block builds each key, passing null to the NamedKey and TextHolder constructors, then
 * fills ITEMS starting from EMPTY_ITEM. An index into ITEMS is a kind's position in that list, so
 * reordering changes what each index refers to.
 */
package unnamed;

public abstract class ValueTypes2 {
    public static final PropertyKey BOOLEAN_ITEM;
    public static final NamedKey BYTES_ITEM;
    public static final PropertyKey EMPTY_ITEM;
    public static final PropertyKey ENUM_ITEM;
    public static final PropertyKey FIXED_ITEM;
    public static final PropertyKey FLOAT_ITEM;
    public static final PropertyKey GROUP_ITEM;
    public static final PropertyKey SFIXED_ITEM;
    public static final PropertyKey SINT64_ITEM;
    public static final PropertyKey SINT_ITEM;
    public static final PropertyKey UINT_ITEM;
    public static final NamedKey DOUBLE_ITEM;
    /**
     * Typed as TextHolder, so PropertyKey and NamedKey must both be assignable to it; for example
     * ITEMS[1] is STRING_ITEM and ITEMS[17] is SINT64_ITEM.
     */
    public static final TextHolder[] ITEMS;
    public static final NamedKey INT_ITEM;
    public static final NamedKey LONG_ITEM;
    public static final TextHolder MAP_ITEM;
    public static final TextHolder MESSAGE_ITEM;
    public static final TextHolder ONEOF_ITEM;
    public static final NamedKey STRING_ITEM;

    static {
        EMPTY_ITEM = new PropertyKey();
        STRING_ITEM = new NamedKey(null);
        BYTES_ITEM = new NamedKey(null);
        BOOLEAN_ITEM = new PropertyKey();
        INT_ITEM = new NamedKey(null);
        LONG_ITEM = new NamedKey(null);
        FLOAT_ITEM = new PropertyKey();
        DOUBLE_ITEM = new NamedKey(null);
        ENUM_ITEM = new PropertyKey();
        MESSAGE_ITEM = new TextHolder(null);
        GROUP_ITEM = new PropertyKey();
        UINT_ITEM = new PropertyKey();
        MAP_ITEM = new TextHolder(null);
        SINT_ITEM = new PropertyKey();
        FIXED_ITEM = new PropertyKey();
        ONEOF_ITEM = new TextHolder(null);
        SFIXED_ITEM = new PropertyKey();
        SINT64_ITEM = new PropertyKey();
        // Follows the creation order above rather than the field declaration order; index 0 is
        // EMPTY_ITEM, and the last of the eighteen is SINT64_ITEM.
        ITEMS = new TextHolder[]{EMPTY_ITEM, STRING_ITEM, BYTES_ITEM, BOOLEAN_ITEM, INT_ITEM, LONG_ITEM, FLOAT_ITEM, DOUBLE_ITEM, ENUM_ITEM, MESSAGE_ITEM, GROUP_ITEM, UINT_ITEM, MAP_ITEM, SINT_ITEM, FIXED_ITEM, ONEOF_ITEM, SFIXED_ITEM, SINT64_ITEM};
    }
}
