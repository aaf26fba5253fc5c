/*
 * Creates a fixed set of thirteen key objects once, at class initialization, exposes each as a
 * constant and collects them in KEYS in creation order.
 */
package unnamed;

public abstract class FieldTypeRegistry {
    /**
     * Created by its own initializer before the static block runs, since static initialization
     * follows textual order; it becomes KEYS[0].
     */
    public static final NamedKey FIRST_NAMED_KEY = new NamedKey(null);
    public static final PropertyKey FIRST_PROPERTY_KEY;
    public static final TextHolder FIRST_TEXT_KEY;
    public static final NamedKey SECOND_NAMED_KEY;
    public static final ColorPropertyKey FIRST_COLOR_KEY;
    public static final ColorPropertyKey SECOND_COLOR_KEY;
    public static final TextHolder SECOND_TEXT_KEY;
    public static final NamedKey THIRD_NAMED_KEY;
    public static final TextHolder THIRD_TEXT_KEY;
    public static final TextHolder FOURTH_TEXT_KEY;
    public static final TextHolder FIFTH_TEXT_KEY;
    public static final PropertyKey SECOND_PROPERTY_KEY;
    public static final MessageError MESSAGE_ERROR_KEY;
    public static final TextHolder[] KEYS;

    static {
        // Every key type stored here is assigned into a TextHolder array, so each is a TextHolder.
        TextHolder[] keys = new TextHolder[13];
        keys[0] = FIRST_NAMED_KEY;
        // Each constant is stored at the index matching its place in this sequence; reordering
        // these lines changes that key's KEYS index.
        FIRST_PROPERTY_KEY = new PropertyKey(null, true);
        keys[1] = FIRST_PROPERTY_KEY;
        FIRST_TEXT_KEY = new TextHolder(null);
        keys[2] = FIRST_TEXT_KEY;
        SECOND_NAMED_KEY = new NamedKey(null);
        keys[3] = SECOND_NAMED_KEY;
        FIRST_COLOR_KEY = new ColorPropertyKey(null);
        keys[4] = FIRST_COLOR_KEY;
        SECOND_COLOR_KEY = new ColorPropertyKey(null);
        keys[5] = SECOND_COLOR_KEY;
        SECOND_TEXT_KEY = new TextHolder(null);
        keys[6] = SECOND_TEXT_KEY;
        THIRD_NAMED_KEY = new NamedKey(null);
        keys[7] = THIRD_NAMED_KEY;
        THIRD_TEXT_KEY = new TextHolder(null);
        keys[8] = THIRD_TEXT_KEY;
        FOURTH_TEXT_KEY = new TextHolder(null);
        keys[9] = FOURTH_TEXT_KEY;
        FIFTH_TEXT_KEY = new TextHolder(null);
        keys[10] = FIFTH_TEXT_KEY;
        // The only key built with the no-argument constructor.
        SECOND_PROPERTY_KEY = new PropertyKey();
        keys[11] = SECOND_PROPERTY_KEY;
        MESSAGE_ERROR_KEY = new MessageError(null);
        keys[12] = MESSAGE_ERROR_KEY;
        // Published only after all thirteen slots are filled.
        KEYS = keys;
    }
}
