/*
 * Packs the event's source factory and state, and the loader with its paging source, into one
 * ServiceBundle7 with the default metadata provider. It then emits that bundle to the collector
 * once.
 */
package unnamed

suspend fun FlowCollectCoroutine(
  collector: ResultCollector,
  event: ZoomImageEvent,
  flow: ZoomImageLoader,
) {
  val mappedSource = CoroutineDelegate2()
  mappedSource.delegate = event.state.sourceFactory
  mappedSource.scope = ActProperties(2, null)

  val pagingEvents = PagingEvents()
  pagingEvents.apply {
    loader = flow
    pagingSource = flow.pagingSource
  }

  val pagerState = StateListener3()
  pagerState.state = event.state

  val bundle =
    ServiceBundle7(
      mappedSource,
      pagingEvents,
      pagerState,
      PersonMetadataProvider.DEFAULT,
    )
  collector.emit(bundle)
}
