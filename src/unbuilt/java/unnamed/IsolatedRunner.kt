/*
 * Keeps at most one current job. tryAcquire cancels and joins the previous job before installing a
 * new one, and release forgets a job, both under the same mutex.
 */
package unnamed

import androidx.paging.SingleRunner.CancelIsolatedRunnerException

public class IsolatedRunner {
    var owner: RunnerOwner? = null
    var acquired = false
    lateinit var mutex: RunnerMutex
    var currentJob: RunnerJob? = null
    var currentPriority: Byte = 0

    /** Forgets [job] if it is still the current job. */
    suspend fun release(job: RunnerJob) {
        val lock = mutex
        lock.lock()
        try {
            // This is an identity check, so a late release from a replaced job does not clear its
            // successor.
            if (job === currentJob) {
                currentJob = null
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Makes [job] the current job after cancelling and joining the previous one, unless an active
     * job with a higher priority is running.
     */
    suspend fun tryAcquire(job: RunnerJob): Boolean {
        // Priority is fixed at zero, so the check below rejects a job only when currentPriority
        // was set above zero, and this method itself always stores zero.
        val priority: Byte = 0
        val lock = mutex
        lock.lock()
        try {
            val activeJob = currentJob
            if (activeJob != null && activeJob.isActive() && currentPriority > priority) {
                return false
            }
            if (activeJob != null) {
                val exception = CancelIsolatedRunnerException("Cancelled isolated runner")
                exception.T = owner
                activeJob.cancel(exception)
                activeJob.join()
            }
            currentJob = job
            currentPriority = priority
            return true
        } finally {
            lock.unlock()
        }
    }
}
