/*
 * Collects items from itemSource, fed by onInterruptedItem, into a collector holding the given
 * content state.
 */
package unnamed

suspend fun ParcelableContainer.processInterruptedItems(json: ContentState) {

    val async = itemSource(this::onInterruptedItem)

    val k = InterruptedItemCollector()

    k.contentState = json

    async.collect(k)
}
