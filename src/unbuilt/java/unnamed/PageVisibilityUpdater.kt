/*
 * After the previous job completes, a page reported as not visible gets a link from its view
 * state: the first node with selector 1, then the second with selector 0. It falls back to
 * resetPage when the holder, page state or links are missing, or when neither link applies.
 */
package unnamed

private suspend fun updatePageVisibility(
    prevKey: Job?,
    controller: CoroutineFunction,
    visiblePages: HitResult,
) {
    val pageIndex = visiblePages.pageIndex
    prevKey?.awaitCompletion()
    val visible = controller.isVisible(pageIndex, visiblePages)
    if (!visible) {
        val viewHolder = controller.holder
        if (viewHolder == null) {
            controller.resetPage(visiblePages, visiblePages)
            return
        }
        val pageState =
            viewHolder.viewStates[pageIndex] as PageData?
        val nodes = pageState?.links
        if (nodes == null) {
            controller.resetPage(visiblePages, visiblePages)
            return
        }

        if (controller.tryLink(nodes.first, visiblePages, LinkSelector(1))) return

        if (controller.tryLink(nodes.second, visiblePages, LinkSelector(0))) return

        // Neither link applied, fall back to a reset
        controller.resetPage(visiblePages, visiblePages)
    }
}
