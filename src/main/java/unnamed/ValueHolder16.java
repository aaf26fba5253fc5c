/*
 * A single public slot holding any object, set by the constructor.
 */
package unnamed;

public final class ValueHolder16 {
    public Object value;

    public ValueHolder16(Object value) {
        this.value = value;
    }
}
