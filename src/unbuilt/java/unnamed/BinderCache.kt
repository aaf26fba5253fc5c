/*
 * Loads per-index lists from serviceManager on demand and keeps them in listCache, using
 * double-checked locking: a read without the lock, then a second read under one of the services
 * mutexes chosen by index. Indices that map to the same slot share one mutex. All three lateinit
 * fields must be assigned before the first call. findByKey builds on loadList.
 */
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import kotlin.math.abs

/**
 * Caches lists per key; loading is guarded by a striped lock.
 */
class BinderCache {
    lateinit var serviceManager: PdfDocumentClient
    lateinit var listCache: MutableMap<Int, List<ListEntry>>
    lateinit var services: Array<PageMutex>

    /**
     * Returns the first cached entry whose name equals key exactly, or null. Loads index i first
     * if it is not cached yet.
     */
    suspend fun findByKey(i: Int, key: String): ListEntry? {
        return loadList(i).find {
            it.name == key
        }
    }

    suspend fun loadList(i: Int): List<ListEntry> {
        listCache[i]?.let { return it }

        // abs keeps the slot in range for negative i: with 4 services, i = -6 gives -6 % 4 = -2,
        // which becomes slot 2.
        val service = services[abs(i % services.size)]

        service.lock()

        try {
            // Checked again under the lock because another caller may have filled this index while
            // this one waited.
            if (listCache[i] == null) {
                try {
                    if (PdfDocumentClient.supportsVersion(3)) {
                        val loaded = serviceManager.queryList(i)
                        listCache[i] = loaded
                    }
                } catch (exception: RemoteException) {
                    val message = exception.message

                    // Rethrown unless the call is unimplemented or the binder died.
                    if ((message == null || !message.matchesText("unimplemented", true)) &&
                        exception !is DeadObjectException
                    ) {
                        throw exception
                    }
                }
            }

            // An unsupported version or a swallowed exception stores nothing, so the caller gets
            // EmptyList2 and a later call tries the load again.
            return listCache[i] ?: EmptyList2
        } finally {
            // Runs on every exit, including a rethrown RemoteException.
            service.unlock(null)
        }
    }
}
