/*
 * Declares the property keys of a message card model and collects them, together with shared keys
 * from MessageCardProperties and ContextKeys, into one array.
 */
package unnamed;

public abstract class ColorTypes {
    public static final ColorPropertyKey firstColorKey = new ColorPropertyKey(null);
    public static final NamedKey nameKey = new NamedKey(null);
    public static final TextHolder textKey = new TextHolder(null);
    public static final ColorPropertyKey secondColorKey = new ColorPropertyKey(null);

    /**
     * The four fields above are initialized before this array in static order, so none of them is
     * null here. The two ColorPropertyKey instances remain distinct keys even though they share a
     * type.
     */
    public static final TextHolder[] allKeys = {
            firstColorKey,
            nameKey,
            textKey,
            secondColorKey,
            MessageCardProperties.SHARED_KEY,
            ContextKeys.DEFAULT_KEY,
            ContextKeys.NONE_KEY,
            ContextKeys.EMPTY_KEY,
            MessageCardProperties.COMMON_KEY
    };
}
