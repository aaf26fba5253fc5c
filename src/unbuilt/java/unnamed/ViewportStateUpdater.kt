/*
 * Keeps the viewport following a text selection's focus: the focus is mapped through the handler's
 * adapter, transformed by emitState and written back to the adapter. Unless the selection is
 * already marked selecting, it awaits new selections from textLayout. Each focus is fed into the
 * horizontal and vertical endpoint samplers and the viewport follows again, until a selection
 * arrives marked selecting.
 */
package unnamed

internal suspend fun updateViewport(
  emitState: ViewportScope,
  textSelectionState: SelectionHolder,
  textSelectionHandler: TextSelectionHandler,
) {
  val initialPosition = textSelectionHandler.adapter.mapPosition((textSelectionState.value as TextSelection).focus)
  val adapter = textSelectionHandler.adapter
  adapter.update(emitState.transform(1, adapter.wrap(initialPosition)))
  // An already selecting state needs only the single update above.
  if ((textSelectionState.value as TextSelection).selecting) {
    return
  }
  textSelectionState.value = textSelectionHandler.textLayout.awaitNext()
  while (true) {
    val selection = textSelectionState.value as TextSelection
    val endpoints = textSelectionHandler.endpoints
    val currentAdapter = textSelectionHandler.adapter
    val timestamp = selection.timestamp
    val focus = selection.focus
    // focus packs x in the high and y in the low 32 bits.
    endpoints.horizontal.addSample(timestamp, Float.fromBits((focus shr 32).toInt()))
    endpoints.vertical.addSample(timestamp, Float.fromBits((focus and 0xffffffffL).toInt()))
    // A value from reduceFlow is sampled too and merged into the state before the viewport follows
    // the new focus.
    val startWithPrecedingPage = TextSelectionHandler.reduceFlow(textSelectionHandler.textLayout)
    if (startWithPrecedingPage != null) {
      val pendingEndpoints = textSelectionHandler.endpoints
      val pendingTimestamp = startWithPrecedingPage.timestamp
      val pendingFocus = startWithPrecedingPage.focus
      pendingEndpoints.horizontal.addSample(pendingTimestamp, Float.fromBits((pendingFocus shr 32).toInt()))
      pendingEndpoints.vertical.addSample(pendingTimestamp, Float.fromBits((pendingFocus and 0xffffffffL).toInt()))
      textSelectionState.value = (textSelectionState.value as TextSelection).mergedWith(startWithPrecedingPage)
    }
    currentAdapter.update(emitState.transform(1,
        currentAdapter.wrap(currentAdapter.mapPosition((textSelectionState.value as TextSelection).focus))))
    if ((textSelectionState.value as TextSelection).selecting) {
      break
    }
    textSelectionState.value = textSelectionHandler.textLayout.awaitNext()
  }
}
