/*
 * Keeps a single current selection key in a key-value store. A fixed record holds the selected key
 * as a string-value message, and the selected key is marked by storing a shared payload under it.
 * readSelectionKey blocks until the store read completes and decodes that record.
 * writeSelectionKey reads it first, then rewrites the record, clears the old key's marker and
 * marks the new key.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class SelectionKeyStore {

    /**
     * Marker bytes written under the selected key, encoded once when the class loads.
     */
    public static final byte[] selectionPayload = ca3.of().toByteArray();
    public StoreSource storage;

    public final String readSelectionKey() {
        zoi source = this.storage.read("xuikit_tv___current_item_selection_key");
        gz2 subscriber = new gz2(1);
        source.d(subscriber);
        // Waits only if the read has not finished yet. An interrupt disposes the subscription and
        // is rethrown as an unchecked exception.
        if (subscriber.getCount() != 0L) {
            try {
                subscriber.await();
            } catch (InterruptedException e) {
                subscriber.dispose();
                throw ThrowableSink.toRuntimeException(e);
            }
        }
        Throwable th = subscriber.V;
        if (th != null) {
            throw ThrowableSink.toRuntimeException(th);
        }
        Object obj = subscriber.U;
        // A missing value falls back to AccountNames.U. When the holder's c() is false, the key
        // reads as empty.
        CallStateHolder stored = (CallStateHolder) (obj == null ? AccountNames.U : obj);
        String key;
        if (!stored.c()) {
            key = "";
        } else {
            try {
                key = StringValueMessage5.parseFrom((byte[]) stored.b(), ExtensionRegistryLite.getGeneratedRegistry()).getValue();
            } catch (Exception e) {
                // Unparseable record bytes surface as IllegalArgumentException, wrapping the parse
                // error.
                throw new IllegalArgumentException("Cannot parse selection key.", e);
            }
        }
        return key;
    }

    public final void writeSelectionKey(String key, boolean selected) {
        StoreSource store = this.storage;
        // Deselecting maps to the empty key. For example, writeSelectionKey("a", false) targets ""
        // whatever is currently selected.
        String newSelectionKey = selected ? key : "";
        String currentKey = readSelectionKey();
        if (!selected) {
            currentKey.equals(key);
        }
        // Nothing is written when the target already matches the current key, so repeating a call
        // changes nothing.
        if (!newSelectionKey.equals(currentKey)) {
            store.write("xuikit_tv___current_item_selection_key", StringValueMessage5.of(newSelectionKey).toByteArray());
            if (!currentKey.equals("")) {
                // The previous key's marker is cleared by writing null under it. The empty key
                // never gets a marker.
                store.write(currentKey, null);
            }
            if (!newSelectionKey.equals("")) {
                store.write(newSelectionKey, selectionPayload);
            }
        }
    }
}
