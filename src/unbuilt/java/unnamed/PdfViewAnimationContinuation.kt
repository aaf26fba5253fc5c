/*
 * Suspend block that collects one of three event flows of PdfViewEvents into a
 * PdfViewActionHandler attached to pdfView, suspending for as long as that flow runs.
 */
package unnamed

import androidx.pdf.view.PdfView
import kotlinx.coroutines.CoroutineScope

class PdfViewAnimationContinuation(
    val state: PdfViewEvents,
    val pdfView: PdfView,
    val actionCode: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Collects the event stream selected by actionCode into a handler for the view.
    override suspend fun invoke(scope: CoroutineScope) {
        // Code 0 pairs primaryEvents with handler 1, code 1 pairs secondaryEvents with handler 2,
        // and any other code pairs tertiaryEvents with handler 3.
        when (actionCode) {
            0.toByte() -> {
                val events = state.primaryEvents
                val action = PdfViewActionHandler(1).apply { pdfView = this@PdfViewAnimationContinuation.pdfView }
                events.collect(action)
            }
            1.toByte() -> {
                val events = state.secondaryEvents
                val action = PdfViewActionHandler(2).apply { pdfView = this@PdfViewAnimationContinuation.pdfView }
                events.collect(action)
            }
            else -> {
                val events = state.tertiaryEvents
                val action = PdfViewActionHandler(3).apply { pdfView = this@PdfViewAnimationContinuation.pdfView }
                events.collect(action)
            }
        }
    }
}
