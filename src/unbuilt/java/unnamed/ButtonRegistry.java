/*
 * Holds a fixed, ordered array of six text holders. Its last entry is a NamedKey built with a null
 * argument, and that entry is also exposed as placeholder.
 */
package unnamed;

public abstract class ButtonRegistry {
    public static final NamedKey placeholder = new NamedKey(null);
    public static final TextHolder[] buttonTypes =
            new TextHolder[] {
                DefaultTextHolders.PRIMARY,
                DefaultTextHolders.SECONDARY,
                DefaultTextHolders.TERTIARY,
                RuleTable.SECONDARY_RULE,
                DefaultTextHolders.FALLBACK,
                placeholder,
            };
}
