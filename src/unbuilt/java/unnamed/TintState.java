/*
 * Tint settings holding an alpha that starts at 255 and an optional placeholder.
 */
package unnamed;

public final class TintState {
    public int alpha = 255;
    public TintPlaceholder placeholder = null;

    public final boolean hasPlaceholder() {
        return placeholder != null;
    }
}
