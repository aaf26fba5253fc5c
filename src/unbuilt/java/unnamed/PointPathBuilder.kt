/*
 * Fetches a page selection between two points through engine and flattens the item lists of its
 * ListItemModel entries into one list. yc9.U is returned instead when the status check fails or no
 * selection comes back.
 */
package unnamed

import android.graphics.PointF
import java.io.Serializable
import java.util.ArrayList

class PointPathBuilder {
    lateinit var engine: PdfDocumentClient

    suspend fun loadPath(index: Int, start: PointF, end: PointF): Serializable {
        val client = engine
        val empty: Serializable = yc9.U

        if (!PdfDocumentClient.shouldRetryStatus(0)) return empty

        val request = SelectionMapper(1.toByte())
        request.start = start
        request.end = end
        request.pageNum = index

        val selection = client.withRetry(request) as PageSelectionResult? ?: return empty

        val items = selection.c.filterIsInstance<ListItemModel>()
        val points = ArrayList<Any?>()
        for (item in items) {
            points.addAll(item.a)
        }
        return points
    }
}
