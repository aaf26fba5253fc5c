/*
 * Supplies a new ByteStore each time get() is called, loading the native library first.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ByteStoreConfig;
import com.google.android.libraries.elements.interfaces.NamespacedStoreConfig;

public final class ByteStoreSupplier implements Provider4 {
    public ByteStoreSupplier() {
    }

    @Override
    public final Object get() {
        NativeLibraryLoader.loadNativeLibrary();
        // Config arguments are positional: false, the empty namespaced config, false, true.
        ByteStoreConfig byteStoreConfig = new ByteStoreConfig(false, NamespacedStoreConfig.EMPTY_CONFIG, false, true);
        ByteStore byteStoreByConfig = ByteStore.create(byteStoreConfig, null);
        if (byteStoreByConfig == null) {
            // Creation failure shows up here as a null store, which is handed to ExceptionThrowers
            // with an error message.
            ExceptionThrowers.throwElementsException("Error creating Elements ByteStore.");
        }
        return byteStoreByConfig;
    }
}
