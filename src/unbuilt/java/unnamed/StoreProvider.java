/*
 * Extracts a ByteStore from a StoreSource: a ByteStoreBackedStorage gives its own supplier's
 * value, and a ProxyStoreSource gives its delegate's supplier value.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;

public abstract class StoreProvider {
    public static ByteStore getByteStore(StoreSource source) {
        ByteStore byteStore;
        if (source instanceof ByteStoreBackedStorage) {
            byteStore = (ByteStore) ((ByteStoreBackedStorage) source).byteStoreSupplier.get();
        } else if (source instanceof ProxyStoreSource) {
            byteStore = (ByteStore) ((ProxyStoreSource) source).delegate.supplier.get();
        } else {
            // Any other source fails the assertion; if Assertions.fail returns, null is returned.
            Assertions.fail("Unable to provide the ByteStore");
            byteStore = null;
        }

        return byteStore;
    }
}
