/*
 * Loads pages from pageStore and keeps its cache registry in step with cache events. fetchPage
 * returns the stored page and, on a hit, sends a RemoveAction event for it. applyCacheEvent
 * chooses by record type to reload, write or register an entry, and posts ADD for reads.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import kotlin.concurrent.withLock

class PageLoader3 {

    lateinit var pageStore: PageStore
    lateinit var eventBus: EventChannel

    suspend fun fetchPage(id: String): ElementNode? {

        val cached = pageStore.load(id)

        // A miss returns null and sends no event.
        if (cached != null) {
            val key = CacheKey5(id, cached)
            eventBus.send(RemoveAction, key)
        }

        return cached
    }

    suspend fun applyCacheEvent(event: KeyedAnnotationRecord?) {

        val store = pageStore

        // A null event does nothing.
        if (event == null) return

        val keyed = event.keyedAnnotation
        val key = keyed.key
        val uri = keyed.name
        val type = event.recordType

        when (type) {

            RemoveAction -> {
                store.load(uri)
            }

            WriteAction -> {
                store.write(uri, key)
            }

            ReadAction -> {

                // Register the entry under its node id unless the page is already cached.
                if (store.pageCache[uri] == null) {

                    val registry = store.cacheRegistry
                    val nodeId = key.nodeId
                    val entry = CacheKey5(uri, key)

                    // Under the lock, creating the per-node map and inserting the entry happen as
                    // one step; a later entry with the same uri replaces the earlier one.
                    registry.lock.withLock {
                        val map = registry.entries.getOrPut(nodeId) {
                            Collections.synchronizedMap(LinkedHashMap())
                        }
                        map[uri] = entry
                    }
                }

                // ADD is posted even when registration was skipped because the page was already
                // cached.
                store.eventChannel.post(
                    CacheOperation.ADD,
                    uri,
                    key
                )
            }

            else -> {
                // Record types other than the three above are only logged.
                Logger4.y()
            }
        }
    }
}
