/*
 * Creates seven shared policy keys once, when the class loads, and lists them in allPolicies. The
 * four PropertyKeys use the no-argument constructor, the two NamedKeys get null, and
 * unboundedPolicy gets null and true.
 */
package unnamed;

public abstract class ResizePolicies {
    public static final PropertyKey primaryPolicy;
    public static final PropertyKey secondaryPolicy;
    public static final PropertyKey tertiaryPolicy;
    public static final PropertyKey quaternaryPolicy;
    public static final NamedKey strictPolicy;
    public static final NamedKey lenientPolicy;
    public static final PropertyKey unboundedPolicy;
    /**
     * Holds the keys in declaration order, so index 4 is strictPolicy and index 6 is
     * unboundedPolicy; both key types must therefore be TextHolders.
     */
    public static final TextHolder[] allPolicies;

    static {
        // Phase 1: Create instances
        primaryPolicy = new PropertyKey();
        secondaryPolicy = new PropertyKey();
        tertiaryPolicy = new PropertyKey();
        quaternaryPolicy = new PropertyKey();
        strictPolicy = new NamedKey(null);
        lenientPolicy = new NamedKey(null);
        unboundedPolicy = new PropertyKey(null, true);

        // Phase 2: Create array
        allPolicies = new TextHolder[] {
            primaryPolicy,
            secondaryPolicy,
            tertiaryPolicy,
            quaternaryPolicy,
            strictPolicy,
            lenientPolicy,
            unboundedPolicy
        };
    }
}
