/*
 * Moves values between a ByteStore and a cache reached through storeClient, with keys passed
 * through KeyEncoder.encode only on the cache side. loadFromDiskCache blocks on a cache read and
 * copies a present value into a new store transaction. writeToDiskCache wraps the bytes in a
 * StoredValue and starts the write without waiting for it. writtenKeys, guarded by lock, is the
 * state the load path shares, and every lateinit field must be assigned before either method runs.
 */
package unnamed

import com.google.android.libraries.elements.interfaces.ByteStore
import com.google.android.libraries.elements.interfaces.FaultSubscription
import com.google.android.libraries.elements.interfaces.Subscription
import java.io.Closeable
import java.util.HashSet
import java.util.logging.Level

class DiskCacheSync : Closeable {

  lateinit var byteStore: ByteStore

  lateinit var storeClient: CacheRequestHandler

  var subscription: Subscription? = null
  var faultSubscription: FaultSubscription? = null
  var activeRequest: CacheJob? = null

  lateinit var writtenKeys: HashSet<String>

  lateinit var lock: Any

  lateinit var logger: PersistentByteStoreSubscriber

  suspend fun loadFromDiskCache(key: String) {
    // getUnchecked blocks the caller until the read finishes, and an absent value ends the call
    // with the store untouched.
    val response = storeClient.readAsync(KeyEncoder.encode(key)).getUnchecked()
    if (!response.hasValue()) return
    val writeTransaction = byteStore.createTransaction()
    // A null transaction is logged at SEVERE with captured error context, and the value that was
    // read is dropped.
    if (writeTransaction == null) {
      val logApi = PersistentByteStoreSubscriber.classLogger.severe()
      val errorContext = logger.errorMetadata.forLevel(Level.SEVERE)
      errorContext.capture()
      logApi
        .withMetadata(LogMetadataKeys.ERROR_CONTEXT, errorContext.build())
        .atLogSite(
          "com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller\$PersistenceSubscription",
          191,
          "readFromDiskCache",
          "java/com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller.kt"
        )
        .logMessage("Failed to create a ByteStore transaction to set value read from disk cache")
      return
    }
    // Only the first value read for a key is written to the store.
    synchronized(lock) {
      if (!writtenKeys.contains(key)) {
        writtenKeys.add(key)
        writeTransaction.set(key, response.value().value.u())
      }
    }
    // Commit runs even when the key was already in writtenKeys, so it then commits a transaction
    // with nothing set.
    writeTransaction.commit()
  }

  fun writeToDiskCache(key: String, byteArray: ByteArray) {
    val encodedKey = KeyEncoder.encode(key)
    val builder = ProtoMessageBuilder(StoredValue.DEFAULT_INSTANCE)
    val value = lt3.b(0, byteArray, byteArray.size)
    builder.ensureMutable()
    val pending = builder.pendingMessage as StoredValue
    // Mark the value field as set.
    pending.bitField0 = pending.bitField0 or 1
    pending.value = value
    val storedValue = builder.build() as StoredValue
    // The write is not awaited, and its result goes to a PersistenceErrorLogger callback bound to
    // logger when it completes.
    val writeResult = storeClient.writeAsync(encodedKey, storedValue).wrapFuture()
    val callback = PersistenceErrorLogger(1.toByte())
    callback.subscriber = logger
    writeResult.onComplete(callback)
  }

  override fun close() {
    // Safe calls let close run before any job or subscription has been assigned.
    activeRequest?.cancel(null)
    subscription?.cancel()
    faultSubscription?.cancel()
  }
}
