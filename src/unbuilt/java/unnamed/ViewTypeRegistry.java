/*
 * Builds three shared key objects once at class load and also lists them together in one array
 * typed by their common base.
 */
package unnamed;

public abstract class ViewTypeRegistry {
    public static final TextHolder baseType;
    public static final NamedKey textType;
    public static final PropertyKey stringType;
    public static final TextHolder[] allTypes;

    static {
        TextHolder textType2 = new TextHolder(null);
        baseType = textType2;
        NamedKey namedKey = new NamedKey(null);
        textType = namedKey;
        PropertyKey propertyKey = new PropertyKey();
        stringType = propertyKey;
        // The array keeps construction order: the base key, then the named key, then the property
        // key.
        allTypes = new TextHolder[]{textType2, namedKey, propertyKey};
    }
}
