/*
 * Creates nine shared TextHolder constants once at class load. They are an UNSET
 * CodedMessageException built from -1 and null, four NamedKeys and four PropertyKeys, and
 * ALL_ENTRIES also exposes them together.
 */
package unnamed;

public abstract class ShapeRegistry {
    public static final CodedMessageException UNSET;
    public static final NamedKey FIRST_NAMED_KEY;
    public static final NamedKey SECOND_NAMED_KEY;
    public static final NamedKey THIRD_NAMED_KEY;
    public static final NamedKey FOURTH_NAMED_KEY;
    public static final PropertyKey FIRST_PROPERTY_KEY;
    public static final PropertyKey SECOND_PROPERTY_KEY;
    public static final PropertyKey THIRD_PROPERTY_KEY;
    public static final PropertyKey FOURTH_PROPERTY_KEY;
    public static final TextHolder[] ALL_ENTRIES;

    static {
        CodedMessageException codedMessageException = new CodedMessageException(-1, null);
        UNSET = codedMessageException;
        // Each key is a separate instance even though all are built from the same argument, so the
        // keys are distinguished by identity.
        NamedKey namedKey = new NamedKey(null);
        FIRST_NAMED_KEY = namedKey;
        NamedKey namedKey2 = new NamedKey(null);
        SECOND_NAMED_KEY = namedKey2;
        NamedKey namedKey3 = new NamedKey(null);
        THIRD_NAMED_KEY = namedKey3;
        NamedKey namedKey4 = new NamedKey(null);
        FOURTH_NAMED_KEY = namedKey4;
        PropertyKey propertyKey = new PropertyKey();
        FIRST_PROPERTY_KEY = propertyKey;
        PropertyKey propertyKey2 = new PropertyKey();
        SECOND_PROPERTY_KEY = propertyKey2;
        PropertyKey propertyKey3 = new PropertyKey();
        THIRD_PROPERTY_KEY = propertyKey3;
        PropertyKey propertyKey4 = new PropertyKey();
        FOURTH_PROPERTY_KEY = propertyKey4;
        // ALL_ENTRIES holds the same objects as the fields: index 0 is UNSET, 1 to 4 are the named
        // keys FIRST to FOURTH, and 5 to 8 are the property keys FIRST to FOURTH.
        TextHolder[] textHolderArr = new TextHolder[9];
        textHolderArr[0] = codedMessageException;
        textHolderArr[1] = namedKey;
        textHolderArr[2] = namedKey2;
        textHolderArr[3] = namedKey3;
        textHolderArr[4] = namedKey4;
        textHolderArr[5] = propertyKey;
        textHolderArr[6] = propertyKey2;
        textHolderArr[7] = propertyKey3;
        textHolderArr[8] = propertyKey4;
        ALL_ENTRIES = textHolderArr;
    }
}
