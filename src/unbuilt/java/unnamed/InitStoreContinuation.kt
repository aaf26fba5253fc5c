/*
 * Calls initAsync on the page store, then on the event bus, then recomputes section states for
 * currentIndices.
 */
package unnamed

private suspend fun FormEditViewModel.initStore(pageLoader: FormPageLoader) {
  pageLoader.pageStore.initAsync()
  pageLoader.eventBus.initAsync()
  computeSectionStates(currentIndices)
}
