package unnamed

/**
 * Reads the entries of [pageSource] as indexed [Event]s and applies [Event]s back to it, both
 * while holding [mutex].
 */
class PageSpanMapper {
  lateinit var pageSource: PagedListState
  lateinit var mutex: PageMutex
  var pageOffset = 0

  suspend fun listPageSpans(): List<Event> {
    mutex.lock()
    try {
      val requests = pageSource.buildEvents()
      // Indices end at pageOffset. For example, 3 requests with pageOffset 10 give indices 8, 9
      // and 10.
      val spans = requests.mapIndexed { index, request ->
        Event(
          index + pageOffset - requests.size + 1,
          request
        )
      }
      return spans
    } finally {
      mutex.unlock(null)
    }
  }

  suspend fun applyPageRequest(span: Event) {
    mutex.lock()
    try {
      // The next listing numbers its last event with this span's index.
      pageOffset = span.pageIndex
      pageSource.applyEvent(span.request)
    } finally {
      mutex.unlock(null)
    }
  }
}
