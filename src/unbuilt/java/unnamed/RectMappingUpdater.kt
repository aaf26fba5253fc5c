package unnamed

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent

/**
 * Updates the highlight rectangle set for a given [RectKey], or removes it entirely if the new
 * rectangle set is empty.
 */
class RectMappingUpdater(
  // Finds the rectangles at the given point; the result may be empty.
  val findRegistration: PointPathBuilder,
  val pageNum: Int,
  val touchLocation: PointF,
  val pdfView: SelectionView2,
  val key: RectKey,
  val toScreenCoordinates: Matrix
) {
  suspend operator fun invoke() {
    val currentHighlights = pdfView.highlights
    // Start and end are both the touch point, so only what lies at that point is returned.
    val path = findRegistration.loadPath(pageNum, touchLocation, touchLocation)
    if (path.isNotEmpty()) {
      val screenSpaceRects =
        path.map {
          val screenSpaceRect = RectF()
          // mapRect stores the mapped bounds. A rotating or skewing matrix yields the enclosing
          // box, not the exact shape.
          toScreenCoordinates.mapRect(screenSpaceRect, it)
          screenSpaceRect
        }
      // If an entry exists for the key, replace its rectangles and route touches to the
      // highlight target, cancelling the gesture on the default target.
      currentHighlights[key]?.let {
        // Only an existing entry is updated. A key with no entry is not added.
        currentHighlights[key] = it.copyWith(screenSpaceRects = screenSpaceRects)
        pdfView.pageRenderer?.let { renderer ->
          val dispatcher = renderer.owner.annotationsTouchEventDispatcher
          val target = dispatcher.highlightTarget
          // The cancel is sent only when the target actually switches, so repeated updates do not
          // cancel again.
          if (dispatcher.currentTarget != target) {
            dispatcher.currentTarget = target
            val uptimeMillis = SystemClock.uptimeMillis()
            // The cancel keeps the original down time and position, so the previous target ends
            // the gesture it started.
            val event =
              MotionEvent.obtain(
                dispatcher.downTime,
                uptimeMillis,
                MotionEvent.ACTION_CANCEL,
                dispatcher.downX,
                dispatcher.downY,
                0
              )
            dispatcher.defaultTarget.dispatchTouchEvent(event)
            // Events from MotionEvent.obtain come from a pool and are recycled once dispatched.
            event.recycle()
          }
        }
      }
      pdfView.invalidate()
    } else {
      // No rectangles: drop the entry and route touches back to the default target,
      // cancelling the gesture on the highlight target.
      currentHighlights.remove(key)
      pdfView.pageRenderer?.let { renderer ->
        val dispatcher = renderer.owner.annotationsTouchEventDispatcher
        val target = dispatcher.defaultTarget
        if (dispatcher.currentTarget != target) {
          dispatcher.currentTarget = target
          val uptimeMillis = SystemClock.uptimeMillis()
          val event =
            MotionEvent.obtain(
              dispatcher.downTime,
              uptimeMillis,
              MotionEvent.ACTION_CANCEL,
              dispatcher.downX,
              dispatcher.downY,
              0
            )
          dispatcher.highlightTarget.dispatchTouchEvent(event)
          event.recycle()
        }
      }
      pdfView.invalidate()
    }
  }
}
