/*
 * Declares the property keys of a sheet model. ALL_KEYS lists all seven, so any key added here
 * must also be added to ALL_KEYS to join that set.
 */
package unnamed;

public abstract class SheetProperties {
    public static final ObjectKey CONTENT_VIEW_KEY = new ObjectKey();
    public static final ObjectKey OPEN_KEY = new ObjectKey();
    public static final ObjectKey CLOSE_KEY = new ObjectKey();
    public static final ObjectKey FULL_KEY = new ObjectKey();
    public static final ValueKey FADE_KEY = new ValueKey(null);
    public static final ValueKey ALPHA_KEY = new ValueKey(null);
    public static final ObjectKey ENABLED_KEY = new ObjectKey(null, true);
    public static final ModelKey[] ALL_KEYS = {
            CONTENT_VIEW_KEY,
            OPEN_KEY,
            CLOSE_KEY,
            FULL_KEY,
            FADE_KEY,
            ALPHA_KEY,
            ENABLED_KEY
    };
}
