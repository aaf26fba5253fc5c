/*
 * Holds one shared ByteStringKeys set built from four short key strings.
 */
package unnamed;

public abstract class PropertyKeys5 {
    public static final ByteStringKeys KEYS = ByteStringKeys.of("nm", "ind", "ks", "hd");
}
