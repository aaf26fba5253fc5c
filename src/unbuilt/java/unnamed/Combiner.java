/*
 * Two-argument function that returns RuntimeUtils.equalsNullSafe applied to its two arguments.
 */
package unnamed;

public final class Combiner implements Function2 {
    public Object apply(Object first, Object second) {
        return RuntimeUtils.equalsNullSafe(first, second);
    }
}
