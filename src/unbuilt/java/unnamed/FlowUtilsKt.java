/*
 * Wraps a source in a FlowCollectorWrapper that delegates to it, unless it is already a PageLoader
 * or a wrapper, and such sources pass through unchanged.
 */
package unnamed;

public abstract class FlowUtilsKt {
    public static final ArrayCollectorSource wrapIfNeeded(ArrayCollectorSource obj) {
        ArrayCollectorSource result = obj;
        if (!(obj instanceof PageLoader) && !(obj instanceof FlowCollectorWrapper)) {
            FlowCollectorWrapper wrapper = new FlowCollectorWrapper();
            wrapper.delegate = result;
            result = wrapper;
        }

        return result;
    }
}
