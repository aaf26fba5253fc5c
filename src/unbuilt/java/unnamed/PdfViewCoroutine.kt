package unnamed

import androidx.pdf.view.PdfView

/** Forwards the selection events of [source] to [pdfView]; never returns. */
suspend fun collectSelectionEvents(source: SelectionSource, pdfView: PdfView): Nothing {
    // The two collectors differ only in the constructor argument: 0 here, 6 for viewport events.
    val collector = PdfViewEventCollector(0)
    collector.pdfView = pdfView
    // Never completes normally; only cancellation or an exception ends it.
    EventFlow.collectForever(source.events, collector)
}

/** Forwards the viewport events of [source] to [pdfView]; never returns. */
suspend fun collectViewportEvents(source: ViewportSource, pdfView: PdfView): Nothing {
    val collector = PdfViewEventCollector(6)
    collector.pdfView = pdfView
    EventFlow.collectForever(source.events, collector)
}
