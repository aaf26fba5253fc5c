/*
 * Holds static key and holder instances that are created once, when the class is first
 * initialized, and shared by everyone who uses it. TEXT_HOLDERS groups the first five constants in
 * the order they are declared. The array initializer shows that NamedKey, PropertyKey and
 * CodedMessageException can all be assigned to TextHolder.
 */
package unnamed;

public abstract class MeshTypes {
    public static final NamedKey NAMED_KEY_A = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_B = new PropertyKey();
    /**
     * An exception instance stored as a constant; it is built once, with code 0 and a null
     * argument.
     */
    public static final CodedMessageException CODED_MESSAGE_EXCEPTION_C = new CodedMessageException(0, null);
    public static final PropertyKey PROPERTY_KEY_D = new PropertyKey();
    public static final PropertyKey PROPERTY_KEY_E = new PropertyKey();
    /**
     * Static initializers run in source order, so the five constants above already exist when this
     * array is filled. If the array were moved above them, it would be filled with nulls.
     */
    public static final TextHolder[] TEXT_HOLDERS = new TextHolder[] {
            NAMED_KEY_A,
            PROPERTY_KEY_B,
            CODED_MESSAGE_EXCEPTION_C,
            PROPERTY_KEY_D,
            PROPERTY_KEY_E
    };
    public static final NamedKey NAMED_KEY_G = new NamedKey(null);
    public static final TextHolder TEXT_HOLDER_H = new TextHolder(null);
    public static final PropertyKey PROPERTY_KEY_I = new PropertyKey();
    public static final PropertyKey PROPERTY_KEY_J = new PropertyKey();
    public static final PropertyKey PROPERTY_KEY_K = new PropertyKey();
    public static final NamedKey NAMED_KEY_L = new NamedKey(null);
    public static final NamedKey NAMED_KEY_M = new NamedKey(null);
    public static final ColorPropertyKey COLOR_PROPERTY_KEY_N = new ColorPropertyKey(null);
    public static final TextHolder TEXT_HOLDER_O = new TextHolder(null);
    public static final NamedKey NAMED_KEY_P = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_Q = new PropertyKey();
}
