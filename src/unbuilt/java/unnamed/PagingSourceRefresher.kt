/*
 * Swaps paging sources on refresh and moves the invalidate hook from the old source to the new
 * one. refreshPagingSource demands a new instance from sourceFactory and hooks invalidate onto its
 * tracker, or runs it at once if that tracker is already invalid. It then unhooks the previous
 * source, marks it invalid and runs its pending callbacks outside the lock. Each invalidate call
 * pushes a LoadStateEvent to loadStateSink.
 */
package unnamed

class PagingSourceRefresher {
  lateinit var sourceFactory: suspend () -> PageLoader2
  lateinit var loadStateSink: CounterStateStore
  lateinit var pagingSource: CounterStateStore
  lateinit var pagingEvents: PagingEventSink

  /**
   * Pushes a [LoadStateEvent] carrying [bcj.b] to [loadStateSink].
   */
  fun invalidate() {
    val initialState = bcj.b
    loadStateSink.push(LoadStateEvent(initialState))
  }

  suspend fun refreshPagingSource(
    currentPagingSource: PageLoader2?
  ): PageLoader2? {
    val pagingSource = sourceFactory()
    if (currentPagingSource === pagingSource) {
      error(
        """
      An instance of PagingSource was re-used when Pager expected to create a new
      instance. Ensure that the pagingSourceFactory passed to Pager always returns a
      new instance of PagingSource.
      """
          .trimIndent()
      )
    }

    // Register invalidate() on the new source; it runs at once if that source is already invalid.
    val newTracker = pagingSource.scope
    val invalidate = this::invalidate
    if (newTracker.invalid) {
      newTracker.callbackInvoker(invalidate)
    } else {
      // The second check under the lock covers an invalidation that lands after the first check;
      // invokeNow makes the callback run outside the lock.
      val invokeNow = synchronized(newTracker.lock) {
        if (newTracker.invalid) {
          true
        } else {
          newTracker.callbacks.add(invalidate)
          false
        }
      }
      if (invokeNow) {
        newTracker.callbackInvoker(invalidate)
      }
    }

    // Unregister from the previous source, then mark it invalid and run its pending callbacks.
    currentPagingSource?.apply {
      val previousInvalidate = this@PagingSourceRefresher::invalidate
      synchronized(scope.lock) {
        scope.callbacks.remove(previousInvalidate)
      }
      if (!scope.invalid) {
        val pending = synchronized(scope.lock) {
          if (scope.invalid) {
            // Another thread marked the old source invalid first, so its callbacks are not run
            // here.
            return pagingSource
          }
          scope.invalid = true
          val snapshot = scope.callbacks.toList()
          scope.callbacks.clear()
          snapshot
        }
        for (callback in pending) {
          scope.callbackInvoker(callback)
        }
      }
    }
    return pagingSource
  }
}
