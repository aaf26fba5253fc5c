/*
 * Holds six shared style keys, created once in the static block and collected in declaration order
 * in allStyles.
 */
package unnamed;

public abstract class TokenHolder {
    public static final WritableStyleKey normalStyle = new WritableStyleKey();
    public static final ColorPropertyKey focusStyle;
    public static final ColorPropertyKey pressedStyle;
    public static final ColorPropertyKey disabledStyle;
    public static final ColorPropertyKey extraStyle;
    public static final WritableStyleKey overrideStyle;
    public static final TextHolder[] allStyles;

    static {
        // Indices are 0 normal, 1 focus, 2 pressed, 3 disabled, 4 extra and 5 override; the first
        // and last are writable keys, and the four in between are color property keys.
        TextHolder[] styles = new TextHolder[6];
        styles[0] = normalStyle;
        focusStyle = new ColorPropertyKey(null);
        styles[1] = focusStyle;
        pressedStyle = new ColorPropertyKey(null);
        styles[2] = pressedStyle;
        disabledStyle = new ColorPropertyKey(null);
        styles[3] = disabledStyle;
        extraStyle = new ColorPropertyKey(null);
        styles[4] = extraStyle;
        overrideStyle = new WritableStyleKey();
        styles[5] = overrideStyle;
        allStyles = styles;
    }
}
