/*
 * Static table of two property keys, emptyEntry and a NamedKey built with a null argument,
 * gathered into the entries array in that order.
 */
package unnamed;

public abstract class EntryTypes {
    public static final CodedMessageException emptyEntry = new CodedMessageException(0, null);
    public static final NamedKey nullEntry;
    public static final PropertyKey2[] entries;

    static {
        NamedKey namedKey = new NamedKey(null);
        nullEntry = namedKey;
        entries = new PropertyKey2[]{emptyEntry, namedKey};
    }
}
