/*
 * Runs a composition driver's recompose loop for the lifetime of the calling coroutine. It first
 * claims the driver under stateLock by recording the coroutine's job as runnerJob, refusing when
 * the driver is closed, shut down or already running. It then registers a snapshot apply observer
 * and adds driver.info to the shared runningDrivers set. Every scope entry of the driver's
 * compositions is invalidated before RecomposeBlock runs in a child coroutineScope. The finally
 * block disposes the lock object, clears runnerJob if it still belongs to this job and removes the
 * driver from runningDrivers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

class RecomposerRunContinuation(
    val driver: CompositionDriver,
    val action: suspend (Any?, Any?) -> Any?,
    val callbacks: RecomposeSettings,
) : suspend (CoroutineScope) -> Unit {

    // Marks the driver as running, runs the block in a child scope and unregisters it afterwards.
    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        // The checks and the claim happen under one lock, so two concurrent runners cannot both
        // see runnerJob as null.
        synchronized(driver.stateLock) {
            val cause = driver.closeCause
            if (cause != null) {
                throw cause
            }

            // Any state ordered at or below ShuttingDown rejects the run.
            if ((driver.state.value as DriverState).compareTo(DriverState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }

            if (driver.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }

            driver.runnerJob = job
            if (driver.pendingContinuation() != null) {
                RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
            }
        }

        val callback: CollectionUpdater = CollectionUpdater().also { it.driver = driver }

        GlobalSnapshots.advanceGlobal(GlobalSnapshots.emptyAction)
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = ListOps.plus(callback, GlobalSnapshots.applyObservers)
        }

        val lock = SyncLock().also { it.observer = callback }
        val originKey = driver.info

        // Appends this driver to the shared ordered set of running drivers.
        var cur: OrderedSet
        var newState: OrderedSet
        // Lock-free update: the persistent set is rebuilt and swapped in with compareAndSet,
        // retrying if another thread changed it first. A key that is already present leaves the
        // set as is, which ends the loop without a write. A new key becomes the last link, and its
        // predecessor's next link is pointed at it.
        do {
            cur = CompositionDriver.runningDrivers.value as OrderedSet
            val children = cur.links

            newState = if (children.containsKey(originKey)) {
                cur
            } else if (cur.isEmpty()) {
                val updated = children.put(originKey, Link(EndMarker.INSTANCE, EndMarker.INSTANCE))
                OrderedSet(originKey, originKey, updated)
            } else {
                val parentKey = cur.last
                val parent = children.get(parentKey) as Link
                val updated = children.put(parentKey, Link(parent.previous, originKey))
                    .put(originKey, Link(parentKey, EndMarker.INSTANCE))
                OrderedSet(cur.first, originKey, updated)
            }
        } while (cur !== newState && !CompositionDriver.runningDrivers.compareAndSet(cur, newState))

        try {
            val composers = synchronized(driver.stateLock) { driver.compositionsLocked() }

            val size = composers.size
            for (index in 0 until size) {
                for (entry in (composers[index] as TrackedComposition).state.entries) {
                    val item = entry as? ScopeEntry
                    if (item != null) {
                        item.owner?.invalidate(item, null)
                    }
                }
            }

            // coroutineScope returns only after the block and all its children finish, so the
            // cleanup below runs after them.
            coroutineScope(RecomposeBlock(action, callbacks))
        } finally {
            lock.dispose()
            synchronized(driver.stateLock) {
                // The identity check keeps a job other than this one from being cleared.
                if (driver.runnerJob === job) {
                    driver.runnerJob = null
                }

                if (driver.pendingContinuation() != null) {
                    RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                }
            }

            // Removes this driver from the shared set again.
            var current: OrderedSet
            var remaining: OrderedSet
            do {
                current = CompositionDriver.runningDrivers.value as OrderedSet
                remaining = current.remove(originKey)
            } while (current !== remaining && !CompositionDriver.runningDrivers.compareAndSet(current, remaining))
        }
    }
}
