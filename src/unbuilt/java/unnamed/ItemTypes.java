/*
 * Defines three item type keys and collects them into allTypes in the order primary, divider,
 * footer.
 */
package unnamed;

public abstract class ItemTypes {
    public static final PropertyKey2 primaryType = new PropertyKey2(null);
    public static final SecondaryPropertyKey dividerType;
    public static final PropertyKey2 footerType;
    public static final PropertyKey2[] allTypes;
    static {
        PropertyKey2[] types = new PropertyKey2[3];
        types[0] = primaryType;
        // dividerType is a SecondaryPropertyKey but is stored in the same PropertyKey2 array as
        // the others.
        dividerType = new SecondaryPropertyKey(null);
        types[1] = dividerType;
        footerType = new PropertyKey2(null);
        types[2] = footerType;
        allTypes = types;
    }
}
