/*
 * Collects the two key sources into one shared array, with defaultSource at index 0 and
 * propertySource at index 1.
 */
package unnamed;

public abstract class DataSourceRegistry {
    public static final NamedKey defaultSource = new NamedKey(null);
    public static final PropertyKey propertySource;
    public static final TextHolder[] sources;

    static {
        TextHolder[] holders = new TextHolder[2];
        holders[0] = defaultSource;
        propertySource = new PropertyKey();
        holders[1] = propertySource;
        sources = holders;
    }
}
