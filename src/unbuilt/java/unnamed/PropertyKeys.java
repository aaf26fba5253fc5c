/*
 * Holds shared property key instances of four key classes, plus an ALL_KEYS array that lists each
 * of the 27 declared keys exactly once. The array follows its own fixed order, which interleaves
 * the four groups rather than following the order of declaration, so any position-based use
 * depends on that order. ALL_KEYS is typed TextHolder[] yet also holds NamedKey, ColorPropertyKey
 * and PropertyKey instances, so all of these must be assignable to TextHolder for the array to
 * compile.
 */
package unnamed;

public abstract class PropertyKeys {

    /**
     * Keys are identified by instance, not by argument. They must stay declared above ALL_KEYS,
     * because static fields initialize in textual order and any key declared after the array would
     * appear in it as null.
     */
    public static final NamedKey FLAG_KEY = new NamedKey(null);
    public static final NamedKey ICON_KEY = new NamedKey(null);
    public static final NamedKey COLOR_KEY = new NamedKey(null);
    public static final NamedKey CHECKED_KEY = new NamedKey(null);
    public static final NamedKey PROGRESS_KEY = new NamedKey(null);
    public static final NamedKey LISTENER_KEY = new NamedKey(null);
    public static final NamedKey COUNT_KEY = new NamedKey(null);

    public static final ColorPropertyKey CALLBACK_KEY = new ColorPropertyKey(null);
    public static final ColorPropertyKey ACTION_KEY = new ColorPropertyKey(null);

    public static final PropertyKey DEFAULT_KEY = new PropertyKey();
    public static final PropertyKey TITLE_KEY = new PropertyKey();
    public static final PropertyKey SUBTITLE_KEY = new PropertyKey();
    public static final PropertyKey VISIBLE_KEY = new PropertyKey();
    public static final PropertyKey TEXT_KEY = new PropertyKey();
    public static final PropertyKey HEIGHT_KEY = new PropertyKey();
    public static final PropertyKey MARGIN_KEY = new PropertyKey();
    public static final PropertyKey STATE_KEY = new PropertyKey();
    public static final PropertyKey TAG_KEY = new PropertyKey();
    public static final PropertyKey MODE_KEY = new PropertyKey();
    public static final PropertyKey INDEX_KEY = new PropertyKey();

    public static final TextHolder ZERO_KEY = new TextHolder(null);
    public static final TextHolder ENABLED_KEY = new TextHolder(null);
    public static final TextHolder SELECTED_KEY = new TextHolder(null);
    public static final TextHolder ALPHA_KEY = new TextHolder(null);
    public static final TextHolder WIDTH_KEY = new TextHolder(null);
    public static final TextHolder PADDING_KEY = new TextHolder(null);
    public static final TextHolder OFFSET_KEY = new TextHolder(null);

    // List of all keys
    public static final TextHolder[] ALL_KEYS = {
        DEFAULT_KEY,
        ZERO_KEY,
        FLAG_KEY,
        TITLE_KEY,
        SUBTITLE_KEY,
        ICON_KEY,
        COLOR_KEY,
        VISIBLE_KEY,
        ENABLED_KEY,
        SELECTED_KEY,
        CHECKED_KEY,
        TEXT_KEY,
        CALLBACK_KEY,
        PROGRESS_KEY,
        ALPHA_KEY,
        WIDTH_KEY,
        HEIGHT_KEY,
        MARGIN_KEY,
        PADDING_KEY,
        LISTENER_KEY,
        STATE_KEY,
        ACTION_KEY,
        TAG_KEY,
        MODE_KEY,
        OFFSET_KEY,
        INDEX_KEY,
        COUNT_KEY
    };

}
