/*
 * Holds a fixed set of composable lambdas, built once when the class is initialized and shared by
 * every reader of its static fields. Each entry wraps an OptionContent, a ScopedOptionContent or
 * an OptionValueCombiner inside a KeyedComposableLambda, with a fixed integer key and a false
 * flag. The byte passed to each content object selects which piece of content it renders. Field
 * numbers follow declaration order and do not equal those bytes, so look up an entry by its
 * construction line rather than by its field number.
 */
package unnamed;

public abstract class OptionTable {
    /**
     * Fields typed ContentLambda are always backed by OptionContent, and fields typed
     * ScopedContentLambda are always backed by ScopedOptionContent.
     */
    public static final ContentLambda optionA1;
    public static final ContentLambda optionA2;
    public static final ScopedContentLambda optionA3;
    public static final ScopedContentLambda optionA4;
    /**
     * The only field of combiner type, backed by OptionValueCombiner.
     */
    public static final ValueCombiner optionA5;
    public static final ScopedContentLambda optionA6;
    public static final ContentLambda optionA7;
    public static final ContentLambda optionA8;
    public static final ContentLambda optionA9;
    public static final ContentLambda optionA10;
    public static final ScopedContentLambda optionA11;
    public static final ContentLambda optionA12;
    public static final ScopedContentLambda optionA13;
    public static final ContentLambda optionA14;
    public static final ContentLambda optionA15;
    public static final ScopedContentLambda optionA16;
    public static final ScopedContentLambda optionA17;
    public static final ContentLambda optionA18;
    public static final ContentLambda optionA19;
    public static final ContentLambda optionA20;
    public static final ContentLambda optionA21;
    public static final ContentLambda optionA22;
    public static final ContentLambda optionA23;
    public static final ScopedContentLambda optionA24;
    public static final ScopedContentLambda optionA25;
    public static final ContentLambda optionA26;
    public static final ContentLambda optionA27;

    static {
        // OptionContent modes count up from 0 in order of construction, and ScopedOptionContent
        // modes count up separately; for example, optionA7 gets OptionContent mode 4 and optionA6
        // gets ScopedOptionContent mode 3.
        optionA1 = new KeyedComposableLambda(210148896, false, new OptionContent((byte) 0));
        optionA2 = new KeyedComposableLambda(-1131826196, false, new OptionContent((byte) 1));
        new KeyedComposableLambda(-462288887, false, new OptionContent((byte) 2));
        // optionA3 takes ScopedOptionContent mode 0, the first scoped entry.
        optionA3 = new KeyedComposableLambda(879202411, false, new ScopedOptionContent((byte) 0));
        new KeyedComposableLambda(2003492658, false, new OptionContent((byte) 3));
        new KeyedComposableLambda(-946239984, false, new ScopedOptionContent((byte) 1));
        optionA4 = new KeyedComposableLambda(790444306, false, new ScopedOptionContent((byte) 2));
        // The combiner entry takes no mode byte.
        optionA5 = new KeyedComposableLambda(127448943, false, new OptionValueCombiner());
        optionA6 = new KeyedComposableLambda(-1092249270, false, new ScopedOptionContent((byte) 3));
        optionA7 = new KeyedComposableLambda(-91331245, false, new OptionContent((byte) 4));
        optionA8 = new KeyedComposableLambda(-488288767, false, new OptionContent((byte) 5));
        optionA9 = new KeyedComposableLambda(2082816719, false, new OptionContent((byte) 6));
        optionA10 = new KeyedComposableLambda(154449894, false, new OptionContent((byte) 7));
        optionA11 = new KeyedComposableLambda(336798092, false, new ScopedOptionContent((byte) 4));
        optionA12 = new KeyedComposableLambda(-1233603916, false, new OptionContent((byte) 8));
        optionA13 = new KeyedComposableLambda(-198256494, false, new ScopedOptionContent((byte) 5));
        optionA14 = new KeyedComposableLambda(-1638348839, false, new OptionContent((byte) 9));
        optionA15 = new KeyedComposableLambda(59607865, false, new OptionContent((byte) 10));
        optionA16 = new KeyedComposableLambda(-1072789285, false, new ScopedOptionContent((byte) 6));
        optionA17 = new KeyedComposableLambda(-711898416, false, new ScopedOptionContent((byte) 7));
        optionA18 = new KeyedComposableLambda(1531108508, false, new OptionContent((byte) 11));
        new KeyedComposableLambda(1999998488, false, new OptionContent((byte) 12));
        // From here on, the OptionContent modes 13 to 19 belong to optionA19 through optionA23,
        // then optionA26 and optionA27.
        optionA19 = new KeyedComposableLambda(-963425528, false, new OptionContent((byte) 13));
        optionA20 = new KeyedComposableLambda(1765718825, false, new OptionContent((byte) 14));
        optionA21 = new KeyedComposableLambda(116762920, false, new OptionContent((byte) 15));
        optionA22 = new KeyedComposableLambda(2573721, false, new OptionContent((byte) 16));
        optionA23 = new KeyedComposableLambda(817001111, false, new OptionContent((byte) 17));
        // optionA24 and optionA25 take the last two ScopedOptionContent modes, 8 and 9.
        optionA24 = new KeyedComposableLambda(-1582066899, false, new ScopedOptionContent((byte) 8));
        optionA25 = new KeyedComposableLambda(-1548712596, false, new ScopedOptionContent((byte) 9));
        optionA26 = new KeyedComposableLambda(641200809, false, new OptionContent((byte) 18));
        optionA27 = new KeyedComposableLambda(-1759434350, false, new OptionContent((byte) 19));
    }
}
