/*
 * Holds ten shared property keys: nine ColorPropertyKey instances built with a null argument and
 * one plain PropertyKey, gathered in the entries array in declaration order.
 */
package unnamed;

public abstract class SpanTypeRegistry
{
    public static final ColorPropertyKey firstColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey secondColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey thirdColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey fourthColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey fifthColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey sixthColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey seventhColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey eighthColorKey = new ColorPropertyKey(null);
    public static final ColorPropertyKey ninthColorKey = new ColorPropertyKey(null);
    public static final PropertyKey lastEntry = new PropertyKey();

    /**
     * The order is fixed: index 0 holds firstColorKey, index 8 ninthColorKey and index 9
     * lastEntry, so code that indexes this array relies on it. Both key types must be TextHolder
     * values for this initializer to compile.
     */
    public static final TextHolder[] entries =
    {
        firstColorKey,
        secondColorKey,
        thirdColorKey,
        fourthColorKey,
        fifthColorKey,
        sixthColorKey,
        seventhColorKey,
        eighthColorKey,
        ninthColorKey,
        lastEntry,
    };
}
