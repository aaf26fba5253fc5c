/*
 * Computes a value from a supplier on first request and caches it. It uses double-checked locking
 * on a volatile field, so threads that race on the first call see a single stored result.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements ValueHolder, Serializable {
    /**
     * Holds the UninitializedValue sentinel until the supplier has run. It is volatile so that a
     * value published under the lock is visible to readers that skip the lock.
     */
    public volatile Object _value;
    public Supplier2 initializer;
    public final Object lock;

    public LazyValue(Supplier2 supplier) {
        this.initializer = supplier;
        this._value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        Object uninitialized = UninitializedValue.INSTANCE;
        if (value == uninitialized) {
            Object lock = this.lock;

            synchronized (lock) {
                value = this._value;
                if (value == uninitialized) {
                    // If the supplier throws, _value keeps the sentinel and the next call retries.
                    value = this.initializer.get();
                    this._value = value;
                    // The supplier is released after a successful run so that whatever it
                    // references can be collected.
                    this.initializer = null;
                }
            }
        }

        return value;
    }

    @Override
    public final String toString() {
        // Reads the field directly, so toString never triggers the supplier.
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
