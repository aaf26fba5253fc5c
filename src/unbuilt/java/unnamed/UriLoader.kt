/*
 * The type byte picks the work for a form-edit view model. Type 0 forwards load-failed events and
 * type 1 forwards default-document requests. Any other type first loads the saved document when no
 * state exists yet, then runs source as a suspend function on that state.
 */
package unnamed

import android.net.Uri

internal class UriLoader(
    private val source: Any,
    private val host: FormEditViewModel,
    private val type: Byte
) {
    suspend fun load() {
        when (type) {
            0.toByte() -> {
                (source as EventChannel).loadFailedEvents.flow.collect { event ->
                    host.onDocumentLoadFailed(event)
                }
            }
            1.toByte() -> {
                (source as EventChannel).defaultDocumentEvents.flow.collect { event ->
                    host.onDefaultDocumentRequested(event)
                }
            }
            else -> {
                // A document is loaded only when there is no state yet, and the saved URI passed
                // to it may be null.
                if (host.viewModelState == null) {
                    host.loadDocument(host.savedStateHandle.handle.get("loadedDocumentUri") as Uri?, host.documentSource)
                }
                // If the state is still null after loading, the method returns without calling
                // source.
                host.viewModelState?.let {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (PageLoader3) -> Unit).invoke(it)
                } ?: return
            }
        }
    }
}
