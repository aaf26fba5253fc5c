/*
 * Declares nine shared key objects, each created once with a null argument except the
 * argument-less PropertyKey. allPolicies holds all nine as TextHolder in a fixed interleaved
 * order: primary, quaternary, first, secondary, second, third, header, footer, tertiary. Any index
 * into it follows this order, not the declaration order.
 */
package unnamed;

public abstract class ViewTypeConstants {

    public static final ColorPropertyKey primaryPolicy = new ColorPropertyKey(null);
    public static final ColorPropertyKey secondaryPolicy = new ColorPropertyKey(null);

    public static final ColorPropertyKey tertiaryPolicy = new ColorPropertyKey(null);
    public static final ColorPropertyKey quaternaryPolicy = new ColorPropertyKey(null);

    public static final NamedKey firstBinder = new NamedKey(null);
    public static final NamedKey secondBinder = new NamedKey(null);
    public static final NamedKey thirdBinder = new NamedKey(null);
    public static final PropertyKey headerBinder = new PropertyKey();
    public static final NamedKey footerBinder = new NamedKey(null);
    public static final TextHolder[] allPolicies = {
        ViewTypeConstants.primaryPolicy,
        ViewTypeConstants.quaternaryPolicy,
        ViewTypeConstants.firstBinder,
        ViewTypeConstants.secondaryPolicy,
        ViewTypeConstants.secondBinder,
        ViewTypeConstants.thirdBinder,
        ViewTypeConstants.headerBinder,
        ViewTypeConstants.footerBinder,
        ViewTypeConstants.tertiaryPolicy,
    };
}
