/*
 * Exposes a ByteStore as a keyed store. put writes an entry and remove sets the key to null.
 * openStream returns a handle whose reader carries the key, this storage and a ByteStore. Each
 * call fetches the ByteStore anew from the wrapped supplier.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;

public final class ByteStoreBackedStorage implements StoreSource {
    public final Provider byteStoreSupplier = HelperWrappers.wrapSafely(new ByteStoreSupplier());

    @Override
    public final StreamHandle openStream(String key) {
        // The ByteStore is resolved once when the stream opens, so the reader keeps that instance.
        ByteStore byteStore = (ByteStore) this.byteStoreSupplier.get();
        ByteStoreReader reader = new ByteStoreReader();
        reader.storage = this;
        reader.key = key;
        reader.byteStore = byteStore;
        StreamHandle handle = new StreamHandle();
        handle.source = reader;
        return handle;
    }

    @Override
    public final void put(String key, byte[] entry) {
        ((ByteStore) this.byteStoreSupplier.get()).set(key, entry);
    }

    @Override
    public final void remove(String key) {
        ((ByteStore) this.byteStoreSupplier.get()).set(key, null);
    }
}
