/*
 * Holds five shared key constants and gathers them, typed as TextHolder, in allPolicies.
 */
package unnamed;

public abstract class SizePolicies {
    public static final PropertyKey nullPolicy = new PropertyKey();

    public static final PropertyKey fixedPolicy = new PropertyKey();

    /**
     * Each NamedKey is its own instance, so these three are distinct despite identical arguments.
     */
    public static final NamedKey boundedPolicy = new NamedKey(null);

    public static final NamedKey cappedPolicy = new NamedKey(null);

    public static final NamedKey unboundedPolicy = new NamedKey(null);

    // All of the above, in declaration order.
    public static final TextHolder[] allPolicies =
            new TextHolder[] {nullPolicy, fixedPolicy, boundedPolicy, cappedPolicy, unboundedPolicy};
}
