/*
 * Builds a two-entry TextHolder table. Index 0 holds a ColorPropertyKey and index 1 a NamedKey,
 * both constructed with null.
 */
package unnamed;

public abstract class LazyWireTypeTables {

    /**
     * This field initializer runs before the static block, so nullType is set when tables[0] reads
     * it.
     */
    public static final ColorPropertyKey nullType = new ColorPropertyKey(null);
    public static final NamedKey lazyType;
    public static final TextHolder[] typeTable;

    static {
        TextHolder[] tables = new TextHolder[2];
        tables[0] = nullType;
        lazyType = new NamedKey(null);
        tables[1] = lazyType;
        typeTable = tables;
    }

}
