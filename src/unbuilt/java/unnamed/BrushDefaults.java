/*
 * Declares two shared PropertyKey constants and an array that holds both, with defaultBrush first
 * and secondaryBrush second.
 */
package unnamed;

public abstract class BrushDefaults {
    public static final PropertyKey defaultBrush;
    public static final PropertyKey secondaryBrush;
    static {
        PropertyKey propertyKey = new PropertyKey();
        defaultBrush = propertyKey;
        PropertyKey propertyKey2 = new PropertyKey();
        secondaryBrush = propertyKey2;
        // brushes is declared after the static block, but Java allows a static field to be
        // assigned before its declaration.
        brushes = new TextHolder[]{propertyKey, propertyKey2};
    }
    public static final TextHolder[] brushes;
}
