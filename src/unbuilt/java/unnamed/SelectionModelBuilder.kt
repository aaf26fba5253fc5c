/*
 * Builds a selection model for one page. It asks the client, with retry, for text spanning a
 * horizontal line across the given bounds. It maps the first returned PageText through the
 * supplied function and stores the result under the page number. The model's two boundaries come
 * from the builder's extremes.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF
import android.util.SparseArray
import androidx.pdf.selection.SelectionModel
import androidx.pdf.selection.UiSelectionBoundary
import java.util.Collections

class SelectionModelBuilder(
    refinementSelector: CoroutineFunction,
    hitPoint: HitResult,
    startBounds: RectF,
    contentResolver: (SelectionInfo, PageText) -> Any?,
    readBarrierHitPoint: SelectionInfo
) {
    private val owner: CoroutineFunction
    private val hit: HitResult
    private val selectionInfo: SelectionInfo
    private val pageMapper: (SelectionInfo, PageText) -> Any?
    private val bounds: RectF

    init {
        owner = refinementSelector
        hit = hitPoint
        bounds = startBounds
        pageMapper = contentResolver
        selectionInfo = readBarrierHitPoint
    }

    /**
     * Returns null when the retried client call yields null.
     */
    suspend fun build(): SelectionModel? {
        val readIndex = hit.pageNumber
        val deferredResult = owner.client.withRetry(SelectionMapper(1).apply {
            // Start and end lie at the vertical centre of the bounds, running from the left edge
            // to the right edge. For example, top 10 and bottom 30 give y = 20.
            this.start = PointF(bounds.left, (bounds.bottom + bounds.top) / 2.0f)
            this.end = PointF(bounds.right, (bounds.bottom + bounds.top) / 2.0f)
            this.pageNum = readIndex
        }) ?: return null
        // Any PageText after the first in the mapped result is ignored.
        val pageText = CollectionUtils.first(PageTextMapper.map(deferredResult)) as PageText
        val sparseArray = SparseArray<Any>()
        val selectionBuilder = SelectionBuilder(sparseArray)
        // Holds exactly one entry: the page number mapped to a one-element list of the mapped
        // selection.
        sparseArray.put(readIndex, Collections.singletonList(pageMapper(selectionInfo, pageText)))
        val selectionExtremes = selectionBuilder.extremes()
        // Both boundaries cast the extremes to HitResult and pass false.
        return SelectionModel(
            selectionBuilder,
            UiSelectionBoundary(
                selectionExtremes.first as HitResult,
                false
            ),
            UiSelectionBoundary(
                selectionExtremes.second as HitResult,
                false
            )
        )
    }
}
