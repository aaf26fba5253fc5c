/*
 * Takes a vsv from owner's config, obtains a ResourceLoader from its future through DataStores.b,
 * and returns whatever cacheResources yields.
 */
package unnamed

import com.google.android.libraries.elements.interfaces.ResourceLoader

class ResourceLoadTask3(
    private val owner: ResourceLoaderMonitorImpl
) {
    suspend fun invoke(): Any? {
        val future: zdf = (owner.config.get() as vsv).a()
        val resourceLoader: Any? = DataStores.b(future)
        val results: Any? = (resourceLoader as ResourceLoader).cacheResources()
        return results
    }
}
