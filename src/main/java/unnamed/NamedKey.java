/*
 * A TextHolder subtype whose constructor passes its text straight through.
 */
package unnamed;

public final class NamedKey extends TextHolder {
    public NamedKey(String text)
    {
        super(text);
    }
}
