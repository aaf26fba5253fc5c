/*
 * Holds one shared TextHolder built with null, plus a one-element array containing it.
 */
package unnamed;

public abstract class TextHolderDefaults {
    public static final TextHolder DEFAULT_FILTER = new TextHolder(null);
    public static final TextHolder[] DEFAULT_FILTERS = {DEFAULT_FILTER};
}
