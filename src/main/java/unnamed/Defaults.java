/*
 * Shared default instances: a NamedKey built from null, and a one-element TextHolder array holding
 * it.
 */
package unnamed;

public abstract class Defaults
{
    public static final NamedKey DEFAULT_VALUE = new NamedKey(null);
    public static final TextHolder[] DEFAULT_ARRAY = new TextHolder[] {DEFAULT_VALUE};
}
