package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendableSignalQueue {
    @JvmField
    var lock: Any? = null

    @JvmField
    var waiters: ArrayList<Any?>? = null

    @JvmField
    var pending: ArrayList<Any?>? = null

    @JvmField
    var closed: Boolean = false

    // Suspends until signalled, unless the queue is already closed.
    suspend fun awaitSignal() {
        // Checking closed under the lock lets a closed queue return without suspending.
        val closedFlag = synchronized(lock!!) {
            closed
        }
        if (closedFlag) return

        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val job = Job3(1, uCont.intercepted())
            job.setUpCancellation()

            // The waiter is added only after cancellation is set up, and only while the queue is
            // still open: a close since the check above returns without suspending.
            val added = synchronized(lock!!) {
                !closed && waiters!!.add(job)
            }
            if (!added) return@suspendCoroutineUninterceptedOrReturn Unit

            val handle = ResultCollector()
            handle.queue = this@SuspendableSignalQueue
            handle.waiter = job
            // The handle ties this queue and waiter to the job's cancellation.
            job.onCancellation(handle)

            // Returns at once if already resumed; otherwise suspends.
            job.resultOrSuspend()
        }
    }
}
