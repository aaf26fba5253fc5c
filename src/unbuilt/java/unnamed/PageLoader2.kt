/*
 * Loads one page of items for a keyed task. It readies the flagged source, clamps the requested
 * start, caps the page end at end, loads that range through the RangeLoader, and returns the items
 * with previous and next keys in a PagedResult.
 */
package unnamed

class PageLoader2 {
    var scope: ListenerHolder4? = null
    var pageSource: PermissionsGroupPreviewProvider? = null

    suspend fun loadPage(keyedTask: KeyedTask): PagedResult {
        val src = pageSource!!

        (src.flaggedSource as FlaggedSource).ensureReady()

        val end = Integer.valueOf(-1).toInt()
        val requested = keyedTask.compute() as Int?
        var prevStart = 0
        val start = KeyGenerator2.clamp(requested ?: 0, 0, end - 1)

        var requestedEnd = keyedTask.key + start
        if (requestedEnd > end) {
            requestedEnd = end
        }
        // The previous key points 20 items back, floored at 0: start 50 gives 30 and start 10
        // gives 0; at start 0 it becomes null instead.
        val candidate = start - 20
        if (candidate >= 0) {
            prevStart = candidate
        }

        val pageResult = (src.loadItems as RangeLoader).load(start, requestedEnd) as List<*>
        val prevKey = if (start == 0) null else prevStart
        // A null nextKey marks a page that reaches end; the last PagedResult argument is the count
        // left after requestedEnd.
        val nextKey = if (requestedEnd != end) requestedEnd else null

        return PagedResult(pageResult, prevKey, nextKey, start, end - requestedEnd)
    }
}
