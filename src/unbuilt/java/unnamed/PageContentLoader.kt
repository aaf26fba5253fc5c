/*
 * Searches a range of pages for the query concurrently. It starts one SearchPageLoader per page on
 * the repository's dispatcher and waits for all of them. Pages with results are keyed by page
 * number in a SparseArray, and pages with no matches are left out.
 */
package unnamed

import android.util.SparseArray

class PageContentLoader(
    private val pages: IntRange,
    private val searchRepository: SearchRepository,
    private val query: String
) : suspend (TaskScope) -> SparseArray<Any> {
    override suspend fun invoke(scope: TaskScope): SparseArray<Any> {
        val sparseArray = SparseArray<Any>()
        val pending = pages.map { page ->
            AsyncStarter.start(2, searchRepository.dispatcher, scope, SearchPageLoader(searchRepository, page, query, null))
        }
        val results = AwaitHelper.awaitAll(pending)
        for (pair in results as Iterable<Pair<*, *>>) {
            val page = (pair.first as Number).toInt()
            val items = pair.second as List<*>
            if (!items.isEmpty()) {
                sparseArray.put(page, items)
            }
        }
        return sparseArray
    }
}
