/*
 * Defines seven shared property keys and lists them in a fixed order in ALL_KEYS.
 */
package unnamed;

public abstract class ButtonPropertyKeys2 {
    /**
     * Set by its field initializer, which runs before the static block below because it comes
     * first in the source, so keys[0] is never null.
     */
    public static final NamedKey DEFAULT_KEY = new NamedKey(null);
    public static final ObjectModelKey STRING_KEY;
    public static final NamedKey NULLABLE_KEY;
    public static final ColorPropertyKey INT_KEY;
    public static final ObjectModelKey DRAWABLE_KEY;
    public static final ColorPropertyKey ENABLED_KEY;
    public static final ColorPropertyKey CLICK_KEY;
    public static final TextHolder[] ALL_KEYS;

    static {
        // Each key is created once and stored in both its field and the array, so the same
        // instance appears in both; index 0 is the default key and index 6 the click key.
        TextHolder[] keys = new TextHolder[7];
        keys[0] = DEFAULT_KEY;
        STRING_KEY = new ObjectModelKey();
        keys[1] = STRING_KEY;
        NULLABLE_KEY = new NamedKey(null);
        keys[2] = NULLABLE_KEY;
        INT_KEY = new ColorPropertyKey(null);
        keys[3] = INT_KEY;
        DRAWABLE_KEY = new ObjectModelKey();
        keys[4] = DRAWABLE_KEY;
        ENABLED_KEY = new ColorPropertyKey(null);
        keys[5] = ENABLED_KEY;
        CLICK_KEY = new ColorPropertyKey(null);
        keys[6] = CLICK_KEY;
        ALL_KEYS = keys;
    }
}
