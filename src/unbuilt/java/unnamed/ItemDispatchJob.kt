/*
 * Lists page spans, starts the scheduler, then emits each span to the item in listed order.
 */
package unnamed

internal class ItemDispatchJob(private val owner: ServiceBundle) {
    suspend fun dispatch(item: ResultMapper2) {
        val pages = owner.transport.listPageSpans()
        owner.scheduler.start()
        for (page in pages) {
            item.emit(page)
        }
    }
}
