/*
 * Creates four shared keys at class load and lists them in ALL_KEYS in field order, so each array
 * entry is the same object as its field.
 */
package unnamed;

public abstract class PropertyKeys {
    public static final PropertyKey FIRST_KEY;
    public static final CodedMessageException SECOND_KEY;
    public static final PropertyKey THIRD_KEY;
    public static final NamedKey FOURTH_KEY;
    public static final TextHolder[] ALL_KEYS;

    static {
        PropertyKey FIRST_KEYL;
        FIRST_KEYL = new PropertyKey();
        FIRST_KEY = FIRST_KEYL;
        // The second key is a CodedMessageException built from 3 and null, stored alongside the
        // others.
        SECOND_KEY = new CodedMessageException(3, null);
        THIRD_KEY = new PropertyKey();
        FOURTH_KEY = new NamedKey(null);
        ALL_KEYS = new TextHolder[]{FIRST_KEYL, SECOND_KEY, THIRD_KEY, FOURTH_KEY};
    }
}
