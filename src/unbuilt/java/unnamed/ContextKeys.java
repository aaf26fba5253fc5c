/*
 * Holds three shared constant keys, each built with a null argument; the exception also gets code
 * 0.
 */
package unnamed;

public abstract class ContextKeys {
    public static final CodedMessageException EMPTY_KEY = new CodedMessageException(0, null);
    public static final TextHolder DEFAULT_KEY = new TextHolder(null);
    public static final ColorPropertyKey NONE_KEY = new ColorPropertyKey(null);
}
