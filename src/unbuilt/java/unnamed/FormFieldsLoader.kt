/*
 * Waits for any pending tasks, then fetches a page's form widget infos, stores them with a lookup
 * map and reports the page index as loaded.
 */
package unnamed

import androidx.pdf.models.FormWidgetInfo

suspend fun IsA.getFormWidgetInfoInternal(
    postLoadingTasks: PendingTask?,
    page: FormWidgetPage,
    loader: PdfWidgetInfoLoader,
) {
    val pageIndex = page.pageIndex
    if (postLoadingTasks != null) {
        PendingTasks.await(postLoadingTasks)
    }
    Scopes.ensureActive(this)
    val formWidgetInfos: List<FormWidgetInfo>? = loader.getFormWidgetInfo(pageIndex)
    page.formWidgetInfos = formWidgetInfos
    // A null result leaves the map null too, and widgets sharing a V key keep only the last one.
    page.formWidgetsByIndex = formWidgetInfos?.associateBy { it.V }
    page.onLoaded.invoke(pageIndex)
}
