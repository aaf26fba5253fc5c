/*
 * Runs one of three suspending jobs picked by the mode byte: collecting a fragment's view-model
 * events into a PdfViewEventHandler, waiting until the fragment is resumed, or calling a stored
 * suspend lambda.
 */
package unnamed

class ExecuteBlockContinuation(
    private val block: Any,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope3) {
        when (mode.toInt()) {
            0 -> {
                val fragment = block as PdfFragment
                val seq = fragment.viewModel.eventFlow
                val flow = FlowUtils.ofSeq(seq)
                // The fragment is set on the handler before collection starts, since events can
                // reach it as soon as collect runs.
                val handler = PdfViewEventHandler(0.toByte())
                handler.viewerFragment = fragment
                // Collecting never completes normally.
                flow.source.collect(handler)
            }
            1 -> {
                val fragment = block as PdfFragment
                fragment.awaitResumed()
            }
            else -> {
                // Any mode other than 0 or 1 expects block to be a no-argument suspend function.
                @Suppress("UNCHECKED_CAST")
                val func = block as suspend () -> Any?
                func()
            }
        }
    }
}
