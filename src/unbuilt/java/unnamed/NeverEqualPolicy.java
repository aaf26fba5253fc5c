/*
 * Equivalence policy that treats every pair of values, even one object compared with itself, as
 * different; one shared INSTANCE.
 */
package unnamed;

public final class NeverEqualPolicy implements ValueSink {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public final boolean equivalent(Object first, Object second) {
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
