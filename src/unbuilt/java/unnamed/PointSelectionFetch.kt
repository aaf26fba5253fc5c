/*
 * Coroutine body that fetches a selection between two HitResults and wraps it with
 * PairUtil.fromList, in one of two variants chosen by mode. With a non-zero mode, it builds a
 * SelectionMapper request from the points of start and end and sends it through
 * helper.documentClient.withDocument. With mode zero, it calls helper.selectBetween with end and
 * then start. invoke and createFor copy the lambda and keep the same mode, and resumed lets a
 * resume skip straight to handling the result.
 */
package unnamed

import android.graphics.PointF

import java.util.Collections

class PointSelectionFetch(
    @JvmField val start: HitResult,
    @JvmField val end: HitResult,
    @JvmField val helper: CoroutineFunction,
    completion: ContinuationHandle?,
    @JvmField val mode: Byte,
) : CoroutineLambda(1, completion), Function1<Any?, Any?> {
    @JvmField
    var resumed = false

    override fun invoke(p1: Any?): Any? {
        val b = mode
        val a = UnitValue.INSTANCE
        val uk = p1 as ContinuationHandle?
        return if (b.toInt() != 0) (createFor(uk) as PointSelectionFetch).invokeSuspend(a) else (createFor(uk) as PointSelectionFetch).invokeSuspend(a)
    }

    override fun createFor(completion: ContinuationHandle?): ContinuationHandle {
        val b = mode
        val helper = this.helper
        return if (b.toInt() != 0) PointSelectionFetch(start, end, helper, completion, 1) else PointSelectionFetch(start, end, helper, completion, 0)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var obj = result
        val b = mode
        val start = this.start
        val helper = this.helper
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val end = this.end
        if (b.toInt() != 0) {
            val z = resumed
            if (z) {
                if (!z) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(obj)
            } else {
                ResultChecks.throwOnFailure(obj)
                val a = helper.documentClient
                // The page number comes from end only; start's pageIndex plays no part in the
                // request.
                val pageIndex = end.pageIndex
                val startPos = PointF(start.x, start.y)
                val endPos = PointF(end.x, end.y)
                resumed = true
                val request = SelectionMapper(1.toByte())
                request.start = startPos
                request.end = endPos
                request.pageNum = pageIndex
                // withDocument may return the selection directly or suspend, and its later result
                // arrives as obj on resume.
                obj = a.withDocument(request, this)
                if (obj === suspended) {
                    return suspended
                }
            }
            // A null selection falls through to return null. Otherwise the one selection is
            // wrapped as a single-element list.
            val selection = obj as PageSelectionResult?
            if (selection != null) {
                return PairUtil.fromList(Collections.singletonList(selection))
            }
        } else {
            val z = resumed
            if (z) {
                if (!z) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(obj)
            } else {
                ResultChecks.throwOnFailure(obj)
                resumed = true
                // The arguments go in the order end, then start.
                obj = helper.selectBetween(end, start, this)
                if (obj === suspended) {
                    return suspended
                }
            }
            // An empty list is treated like no selection, so the body returns null instead of
            // calling PairUtil.fromList with nothing.
            val selectionBounds = (if ((obj as List<*>).isEmpty()) null else obj) as List<*>?
            if (selectionBounds != null) {
                return PairUtil.fromList(selectionBounds)
            }
        }
        return null
    }
}
