/*
 * Two-argument function that returns its Integer first argument plus one; Integer.MAX_VALUE wraps
 * to Integer.MIN_VALUE. The second argument is cast to Listener and not used.
 */
package unnamed;

public final class IntIncrementFunction implements mbb {
    @Override
    public final Object q(Object value, Object listenerObject) {
        int intValue = ((Integer) value).intValue();
        Listener listener = (Listener) listenerObject;
        return intValue + 1;
    }
}
