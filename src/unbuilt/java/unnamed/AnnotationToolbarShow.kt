/*
 * Suspends while collecting the flow at view.U.updates, sending every emitted update to a fresh
 * ToolbarUpdateCollector that is bound to this view.
 */
package unnamed

import androidx.pdf.view.annotation.AnnotationToolbarView
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the toolbar updates of the given view.
 */
class AnnotationToolbarShow(private val view: AnnotationToolbarView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ToolbarUpdateCollector()
        collector.view = view
        view.U.updates.collect(collector)
    }
}
