/*
 * Creates its value on the first getValue while value still holds UninitializedMarker.INSTANCE,
 * then keeps returning that value.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2
implements LazyValue,
Serializable {
    public ValueInitializer initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == UninitializedMarker.INSTANCE) {
            this.value = this.initializer.create();
            // Dropping the initializer lets it be collected; later calls return the stored value.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // toString never forces initialization.
        return this.value != UninitializedMarker.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
