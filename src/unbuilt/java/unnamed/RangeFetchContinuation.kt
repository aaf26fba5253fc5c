/*
 * Walks the entries of the source tree's mutable map as a linked chain and yields each value to an
 * ItemYieldScope, one value per step. The first run takes the map's count as the starting index
 * and reads its offsets array. Each step records the index in the target, saves its state and the
 * next index decoded from the offsets entry, then suspends after yielding. A resumption continues
 * from the saved index, and the walk returns Unit once the index equals Int.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RangeFetchContinuation(
    val sourceTree: ScatterSetWrapper,
    val targetTree: TargetTree,
    completion: Continuation<*>?
) : AbstractDelegatingNode(completion), BinaryInvokable {
    var targetState: TargetTree? = null
    var sourceState: ScatterSetWrapper? = null
    var offsets: LongArray? = null
    var splitIndex = 0
    var suspended = false
    var continuation: Continuation<*>? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as ItemYieldScope?
        return (create(p2 as Continuation<*>, receiver) as RangeFetchContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        val next = RangeFetchContinuation(sourceTree, targetTree, completion)
        // The receiver scope is kept in continuation and read back as the ItemYieldScope in
        // invokeSuspend.
        next.continuation = scope as Continuation<*>?
        return next
    }

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = continuation as ItemYieldScope?
        val resumed = suspended
        val index: Int
        val links: LongArray
        val source: ScatterSetWrapper
        val target: TargetTree
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = splitIndex
            links = offsets!!
            source = sourceState!!
            target = targetState!!
            FailureWrapper.failure(result)
        } else {
            FailureWrapper.failure(result)
            source = sourceTree
            val storage = source.mutableMap
            links = storage.offsets
            index = storage.count
            target = targetTree
        }

        // Int.MAX_VALUE ends the chain; any other index must be a valid position in both offsets
        // and values.
        if (index != Int.MAX_VALUE) {
            // the following index is packed into bits 31..61 of the current entry
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // Example: if bits 31..61 of the entry hold 4, splitIndex becomes 4 and the next
            // resumption yields values[4].
            target.currentIndex = index
            val item = source.mutableMap.values[index]
            continuation = receiver
            targetState = target
            sourceState = source
            offsets = links
            splitIndex = next
            suspended = true
            // All state is saved before yielding because the scope resumes this same object, which
            // then takes the resumed branch; COROUTINE_SUSPENDED is returned whatever yieldItem
            // returns.
            receiver!!.yieldItem(this, item)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
