/*
 * Updates the highlight for a text selection. In the live case it asks the detector for rectangles
 * between the anchor and origin, maps each one through the state transform and stores a copy of
 * the highlight under key. In the removing case it turns the same rectangles into one markup
 * annotation, has each listener's controller add it, and then removes the highlight. Both paths
 * end by invalidating the view so it redraws.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF

internal class HighlightRectsUpdater(
    private val removing: Boolean,
    private val origin: PointF,
    private val state: Highlight,
    private val detector: PointPathBuilder,
    private val view: SelectionView2,
    private val key: RectKey,
) {
    suspend operator fun invoke() {
        if (removing) {
            // Turn the finished selection into an annotation for every listener
            val pageIndex = state.pageIndex
            val points = detector.findRects(pageIndex, state.anchor, origin)
            if (points.isNotEmpty()) {
                // The box is a copy of the first rectangle that grows by union. For example,
                // (0,0,10,10) and (20,5,30,15) give (0,0,30,15).
                val boundingBox = RectF(points[0])
                for (index in 1 until points.size) {
                    boundingBox.union(points[index])
                }

                val pageRef = state.style
                // One closed outline per rectangle
                val selections = points.map { orig ->
                    PathShape(pageRef, 0.0f, listOf(
                        PathPoint(0, orig.left, orig.top),
                        PathPoint(1, orig.right, orig.top),
                        PathPoint(1, orig.right, orig.bottom),
                        PathPoint(1, orig.left, orig.bottom),
                        PathPoint(1, orig.left, orig.top)
                    ))
                }
                val annotation = MarkupAnnotation(
                    pageIndex, boundingBox,
                    selections
                )

                val listeners = view.listeners
                // Each listener is cast to SelectionListener, and any other type throws
                // ClassCastException.
                for (i in 0 until listeners.size) {
                    val controller = (listeners[i] as SelectionListener).host.controller()
                    controller.launchTask(AddAnnotationTask(annotation, controller, null))
                }
            }

            view.highlights.remove(key) // remove highlight
            view.invalidate()

        } else {
            // Refresh the live highlight with the rectangles mapped through the view transform
            val highlights = view.highlights
            val points = detector.findRects(state.pageIndex, state.anchor, origin)
            val pts = points.map { point ->
                val map = RectF()
                state.transform.mapRect(map, point)
                map
            }
            // When key is absent it returns without writing, so a highlight removed in the
            // meantime is not added again.
            val hl2 = if (!highlights.containsKey(key)) {
                return
            } else {
                Highlight.copyWithRects(state, pts, 47)
            }
            highlights.put(key, hl2)
            view.invalidate()
        }
    }
}
