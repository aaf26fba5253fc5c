/*
 * Base class carrying one value, fixed when the subclass is constructed.
 */
package unnamed;

public abstract class ValueHolder8 {
    public final Object value;

    public ValueHolder8(Object initialValue) {
        this.value = initialValue;
    }
}
