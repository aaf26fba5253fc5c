/*
 * Custom view that draws coloured rectangles over pages and lets one pointer select across them.
 * Touch positions are mapped into page coordinates through the touch state's layout hitTest. Each
 * gesture gets a new RectKey, under which a Highlight is stored in highlights. Its rectangles are
 * updated by coroutines launched in scope, or by DragRequests sent to dispatcher during moves.
 * scope exists only between attach and detach, so touches outside that window update highlights
 * but launch nothing. onDraw repaints every stored highlight in its own colour with one shared
 * paint.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.os.DeadObjectException
import android.os.Handler
import android.os.RemoteException
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.pdf.exceptions.RequestFailedException
import java.util.ArrayList
import java.util.LinkedHashMap

class SelectionView2(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * When null, touches are still tracked, but no highlight is created or updated.
     */
    @JvmField
    var pageSource: PointPathBuilder? = null

    @JvmField
    var pageLayout: AnnotationModel? = null

    /**
     * Colour given to each highlight created on ACTION_DOWN.
     */
    @JvmField
    var highlightColor: Int = 0

    /**
     * Created in onAttachedToWindow and cleared in onDetachedFromWindow. Launches are skipped
     * while it is null.
     */
    @JvmField
    var scope: LaunchScope? = null

    /**
     * Per-gesture tracking of pointer id, highlight key and last mapped point. When null, every
     * touch event goes to the default View handling.
     */
    @JvmField
    var touchState: OverlayBinding? = null

    @JvmField
    var pageRenderer: AnnotationHost? = null

    lateinit var listeners: ArrayList<Any?>
    /**
     * One entry per gesture key. Removing an entry and invalidating erases that highlight from the
     * screen.
     */
    lateinit var highlights: LinkedHashMap<RectKey, Highlight>
    /**
     * Receives the rect updates produced by ACTION_MOVE.
     */
    lateinit var dispatcher: KeyHolder
    lateinit var highlightPaint: Paint

    /**
     * Runs [block] for the page at [index]. A [RemoteException] that reports "unimplemented"
     * or comes from a dead remote process is wrapped in a [RequestFailedException] and not
     * rethrown; any other one is rethrown.
     */
    fun loadTextBounds(index: Int, block: Function1<Any?, Any?>, frame: ResumableFrame?): Any? {
        var pageIndex = index
        // The given frame is reused only if it is this method's own frame with the top bit of
        // label set, which marks a resumption. The bit is removed before dispatch.
        val boundsFrame: TextBoundsFrame =
            if (frame is TextBoundsFrame && (frame.label and Int.MIN_VALUE) != 0) {
                frame.label = frame.label - Int.MIN_VALUE
                frame
            } else {
                TextBoundsFrame(this, frame)
            }
        val result = boundsFrame.result
        var error: RemoteException? = null
        when (boundsFrame.label) {
            0 -> {
                FailureWrapper.rethrowFailure(result)
                try {
                    // The page index is kept in the frame so that the error path can still use it
                    // after a resumption.
                    boundsFrame.index = pageIndex
                    boundsFrame.label = 1
                    if (block.invoke(boundsFrame) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                } catch (e: RemoteException) {
                    error = e
                }
            }
            1 -> {
                pageIndex = boundsFrame.index
                try {
                    // A failure delivered on resumption is rethrown here, so a RemoteException
                    // from a suspended block is caught the same way as one thrown directly.
                    FailureWrapper.rethrowFailure(result)
                } catch (e: RemoteException) {
                    error = e
                }
            }
            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (error != null) {
            val message = error.message
            // A null message can never match. For example, a plain RemoteException with no message
            // that is not a DeadObjectException is rethrown.
            if ((message == null || !TextMatch.matches(message, "unimplemented", true)) &&
                error !is DeadObjectException
            ) {
                throw error
            }
            RequestFailedException(
                RequestDescriptor("textBounds", IndexRange(pageIndex, pageIndex, 1)),
                error,
                false,
                null
            )
            for (listener in listeners) {
                // Each listener is only type-checked here.
                listener as Listener5
            }
        }
        return UnitValue.INSTANCE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scope combines the root job with a dispatcher on an async Handler for this view's
        // looper, so launched work runs on the view's thread.
        val rootJob = DispatcherHolder.get()
        val asyncHandler = Handler.createAsync(handler.looper)
        val newScope = CoroutineRunner.createScope(
            Contexts.combine(
                rootJob,
                HandlerDispatcher(asyncHandler, null, false)
            )
        )
        this.scope = newScope
        // AttachTask starts anew on each attach.
        Coroutines.launch(newScope, null, 0, AttachTask(this, null), 3)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activeScope = scope
        if (activeScope != null) {
            val scopeContext = activeScope.context
            if (scopeContext != null) {
                // Cancels the job found in the scope's context. Afterwards the scope is dropped,
                // so later touches launch nothing.
                val job = scopeContext.get(JobKey.INSTANCE) as JobHandle?
                job?.cancel(null)
            }
        }
        scope = null
    }

    override fun onDraw(canvas: Canvas) {
        // The one paint is reused, so its colour is set for each highlight before that highlight's
        // rectangles are drawn.
        val paint = highlightPaint
        super.onDraw(canvas)

        if (highlights.isNotEmpty()) {
            for (highlight in highlights.values) {
                paint.color = highlight.color
                for (rect in highlight.rects) {
                    // Every entry of highlight.rects must be a RectF.
                    canvas.drawRect(rect as RectF, paint)
                }
            }
        }
    }

    // Tracks one pointer from down to up, mapping its positions into page space.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val activeTouchState = touchState ?: return super.onTouchEvent(event)
        val heldHighlights = this.highlights
        val activePageLayout = activeTouchState.layout

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Asks for this gesture's events without batching, so drag updates follow the
                // pointer closely.
                requestUnbufferedDispatch(event)
                val actionIndex = event.actionIndex
                val pointerId = event.getPointerId(actionIndex)
                val currentKey = activeTouchState.key
                // A new down while an earlier gesture still has a key discards that gesture's
                // highlight before starting over.
                if (currentKey != null) {
                    if (heldHighlights.remove(currentKey) != null) {
                        invalidate()
                    }
                    activeTouchState.reset()
                }
                activeTouchState.pointerId = pointerId
                val x = event.getX(actionIndex)
                val y = event.getY(actionIndex)
                val pointF = PointF(x, y)
                // A down outside every page falls through to return false, so the view does not
                // take the gesture.
                val hitRect = activePageLayout.hitTest(pointF.x, pointF.y)
                if (hitRect != null) {
                    val mappedPoint = PointMapper.mapPoint(pointF, hitRect.inverseMatrix)
                    activeTouchState.lastPoint = mappedPoint
                    // Each gesture gets a fresh key, so highlights from separate gestures never
                    // share an entry.
                    val newGroupKey = RectKey()
                    activeTouchState.key = newGroupKey
                    val pageIndex = hitRect.pageIndex
                    val pageMatrix = hitRect.pageMatrix
                    val source = pageSource
                    if (source != null) {
                        // Starts with an empty rect list, so nothing is drawn for it until an
                        // update fills the list.
                        heldHighlights[newGroupKey] = Highlight(
                            pageIndex,
                            highlightColor,
                            pageMatrix,
                            mappedPoint,
                            EmptyRectList.INSTANCE,
                            false
                        )
                        val updater = RectMappingUpdater(
                            source,
                            pageIndex,
                            mappedPoint,
                            this,
                            newGroupKey,
                            pageMatrix,
                            null
                        )
                        val launchScope = scope
                        if (launchScope != null) {
                            // The first rect lookup runs in scope through DelayedInvoker for the
                            // page that was hit.
                            Coroutines.launch(
                                launchScope,
                                null,
                                0,
                                DelayedInvoker(this, pageIndex, updater, null),
                                3
                            )
                        }
                    }
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val key = activeTouchState.key
                // A tracked pointer id of -1 counts as no pointer.
                if (key != null && activeTouchState.pointerId != -1) {
                    try {
                        val pointerId = event.getPointerId(event.actionIndex)
                        val trackedPointerId = activeTouchState.pointerId
                        // An up from any other pointer is ignored, but the finally block still
                        // resets the touch state.
                        if (pointerId == trackedPointerId) {
                            val endIndex = event.findPointerIndex(trackedPointerId)
                            val endX = event.getX(endIndex)
                            val endY = event.getY(endIndex)
                            val endPoint = PointF(endX, endY)

                            val hitRectResult = activePageLayout.hitTest(endPoint.x, endPoint.y)

                            val resolvedPoint = if (hitRectResult != null) {
                                PointMapper.mapPoint(endPoint, hitRectResult.inverseMatrix)
                            } else {
                                // An end point off every page reuses the last mapped point. With
                                // no last point, the method returns true and finally still resets
                                // the state.
                                activeTouchState.lastPoint ?: return true
                            }

                            val source = pageSource
                            if (source != null) {
                                val highlight = heldHighlights[key]
                                if (highlight != null) {
                                    val pageIndex = highlight.pageIndex
                                    // The last update for the gesture is launched in scope, while
                                    // moves go through dispatcher.
                                    val updater = HighlightRectsUpdater(
                                        resolvedPoint,
                                        highlight,
                                        key,
                                        source,
                                        this,
                                        null,
                                        1.toByte()
                                    )
                                    val launchScope = scope
                                    if (launchScope != null) {
                                        Coroutines.launch(
                                            launchScope,
                                            null,
                                            0,
                                            DelayedInvoker(this, pageIndex, updater, null),
                                            3
                                        )
                                    }
                                }
                            }
                            // Reported as a click only when the tracked pointer lifts.
                            performClick()
                        }
                    } finally {
                        activeTouchState.reset()
                    }
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val currentKey = activeTouchState.key
                if (currentKey != null) {
                    val moveIndex = event.findPointerIndex(activeTouchState.pointerId)
                    // The tracked pointer is missing from this event, so the unfinished highlight
                    // is dropped.
                    if (moveIndex == -1) {
                        if (heldHighlights.remove(currentKey) != null) {
                            invalidate()
                        }
                        activeTouchState.reset()
                        return true
                    }

                    val moveX = event.getX(moveIndex)
                    val moveY = event.getY(moveIndex)
                    val movePointF = PointF(moveX, moveY)

                    val moveHitRect = activePageLayout.hitTest(movePointF.x, movePointF.y)
                    if (moveHitRect != null) {
                        val targetPoint = PointMapper.mapPoint(movePointF, moveHitRect.inverseMatrix)
                        // lastPoint is updated even when no highlight changes, so a later off-page
                        // up can still use it.
                        activeTouchState.lastPoint = targetPoint
                        val source = pageSource
                        if (source != null) {
                            val updatedHighlight = heldHighlights[currentKey]
                            // Only highlights marked visible get move updates.
                            if (updatedHighlight != null && updatedHighlight.visible) {
                                val pageIndex = updatedHighlight.pageIndex
                                val updater = HighlightRectsUpdater(
                                    targetPoint,
                                    updatedHighlight,
                                    currentKey,
                                    source,
                                    this,
                                    null,
                                    0.toByte()
                                )
                                val request = DragRequest()
                                request.pageIndex = pageIndex
                                request.action = updater
                                // Moves are queued as DragRequests rather than launching a
                                // coroutine for each event.
                                dispatcher.dispatch(request)
                                return true
                            }
                        }
                    }
                    // A move off every page is still consumed, so the gesture stays with this
                    // view.
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                val key = activeTouchState.key
                if (key != null) {
                    try {
                        // The highlight is removed only when the cancel belongs to the tracked
                        // pointer. The state is reset in every case.
                        if (event.getPointerId(event.actionIndex) == activeTouchState.pointerId &&
                            heldHighlights.remove(key) != null
                        ) {
                            invalidate()
                        }
                    } finally {
                        activeTouchState.reset()
                    }
                    return true
                }
            }
        }
        // Reached when there is no gesture key, or when a down lands off every page.
        return false
    }
}
