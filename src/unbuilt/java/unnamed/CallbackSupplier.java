/*
 * Derives three convenience calls from a single fetch(callback, policy), each passing a fixed
 * policy: 0 for get2, 1 for prefetch and 3 for getCached.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;

public interface CallbackSupplier extends Supplier, ProfileSupplier {
    @Override
    abstract Object fetch(Callback callback, int policy);

    @Override
    default Object get2(Callback callback) {
        return fetch(callback, 0);
    }

    @Override
    default void prefetch(Callback callback) {
        // The value fetch returns is discarded.
        fetch(callback, 1);
    }

    @Override
    default Object getCached(Callback callback) {
        return fetch(callback, 3);
    }
}
