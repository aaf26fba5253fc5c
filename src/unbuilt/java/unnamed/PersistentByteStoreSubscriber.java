/*
 * Connects a cache client to a ByteStore. subscribe fetches the store from the provider and builds
 * a DiskCacheSync that holds the store, the client, a fresh set of written keys and a lock. It
 * then subscribes that sync to the store's changes and its faults, and keeps both subscription
 * handles on it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.search.rendering.xuikit.runtime.persistentstore.PersistentByteStoreInstaller$PersistenceSubscription$faultObserver$1;
import com.google.android.libraries.search.rendering.xuikit.runtime.persistentstore.PersistentByteStoreInstaller$PersistenceSubscription$observer$1;

import java.util.HashSet;

public final class PersistentByteStoreSubscriber {
   public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller");
   public ContentBinding storeProvider;
   public CoroutineScope3 scope;
   public LogRecordFactory executor;
   public ByteStoreBackedStorage byteStoreProvider;

   public final DiskCacheSync subscribe(CacheRequestHandler storeClient) {
      // The store is looked up again on every call, and each call returns its own sync with
      // separate state.
      ByteStore byteStore = (ByteStore)this.byteStoreProvider.byteStoreSupplier.get();
      DiskCacheSync sync = new DiskCacheSync();
      sync.logger = this;
      sync.byteStore = byteStore;
      sync.storeClient = storeClient;
      sync.writtenKeys = new HashSet<>();
      sync.lock = new Object();
      PersistentByteStoreInstaller$PersistenceSubscription$observer$1 observer = new PersistentByteStoreInstaller$PersistenceSubscription$observer$1(sync);
      PersistentByteStoreInstaller$PersistenceSubscription$faultObserver$1 faultObserver = new PersistentByteStoreInstaller$PersistenceSubscription$faultObserver$1(sync, this);
      // All fields of the sync are filled before either observer is subscribed, so a callback that
      // arrives at once sees a complete object. The first argument passed to subscribe is null.
      sync.subscription = byteStore.subscribe(null, observer);
      sync.faultSubscription = byteStore.subscribeToFaults(faultObserver);
      return sync;
   }
}
