/*
 * Holds nine shared TextHolder constants, each constructed with a null argument, plus an array
 * gathering them; the class is abstract and exposes only static fields.
 */
package unnamed;

public abstract class ObjectKeyRegistry {
    public static final TextHolder primitiveKey = new TextHolder(null);
    public static final TextHolder listKey = new TextHolder(null);
    public static final TextHolder mapKey = new TextHolder(null);
    public static final TextHolder enumKey = new TextHolder(null);
    public static final TextHolder messageKey = new TextHolder(null);
    public static final TextHolder bytesKey = new TextHolder(null);
    public static final TextHolder nullableKey = new TextHolder(null);
    public static final TextHolder nestedKey = new TextHolder(null);
    public static final TextHolder scalarKey = new TextHolder(null);
    /**
     * The array holds the same instances as the named fields, in declaration order, so index 0 is
     * primitiveKey and index 8 is scalarKey.
     */
    public static final TextHolder[] allKeys = {primitiveKey, listKey, mapKey, enumKey, messageKey, bytesKey, nullableKey, nestedKey, scalarKey};
}
