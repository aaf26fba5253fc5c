/*
 * Abstract holder of ten static strategy keys of several types, all collected in STRATEGIES in
 * declaration order, so index 0 is DEFAULT_STRATEGY and index 9 is LEGACY_STRATEGY.
 */
package unnamed;

public abstract class StrategyRegistry {
    public static final PropertyKey DEFAULT_STRATEGY = new PropertyKey();
    public static final PropertyKey ALT_STRATEGY = new PropertyKey();
    public static final CodedMessageException LARGE_STRATEGY = new CodedMessageException(8, null);
    public static final NamedKey TYPED_STRATEGY = new NamedKey(null);
    public static final ColorPropertyKey ZOOM_STRATEGY = new ColorPropertyKey(null);
    public static final TextHolder FALLBACK_STRATEGY = new TextHolder(null);
    public static final ColorPropertyKey WIDE_STRATEGY = new ColorPropertyKey(null);
    public static final ColorPropertyKey NARROW_STRATEGY = new ColorPropertyKey(null);
    public static final ColorPropertyKey COMPACT_STRATEGY = new ColorPropertyKey(null);
    public static final NamedKey LEGACY_STRATEGY = new NamedKey(null);

    /**
     * The array must stay below the ten fields, because static initializers run top to bottom and
     * an earlier array would hold nulls; every element type has to be assignable to TextHolder for
     * this to compile.
     */
    public static final TextHolder[] STRATEGIES = new TextHolder[]{
        DEFAULT_STRATEGY,
        ALT_STRATEGY,
        LARGE_STRATEGY,
        TYPED_STRATEGY,
        ZOOM_STRATEGY,
        FALLBACK_STRATEGY,
        WIDE_STRATEGY,
        NARROW_STRATEGY,
        COMPACT_STRATEGY,
        LEGACY_STRATEGY
    };
}
