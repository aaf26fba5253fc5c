/*
 * Selects one view-model stream by the label byte and collects it into a PdfViewEventHandler that
 * is tied to the fragment, so invoke keeps suspending for as long as the coroutine lives.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow

class StateObserverLambda(
    val fragment: BaseDialogFragment,
    private val label: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Labels 0, 1 and 2 use handlers 1, 2 and 3. Any other label uses handler 4 to observe the
        // saved "immersiveModeState" entry, which reads false until the view model writes it.
        when (label) {
            0.toByte() ->
                fragment.viewModel.textSearchUiState.asStateFlow()
                    .collect(PdfViewEventHandler(1).also { it.viewerFragment = fragment })

            1.toByte() ->
                fragment.viewModel.searchResultState.asStateFlow()
                    .collect(PdfViewEventHandler(2).also { it.viewerFragment = fragment })

            2.toByte() ->
                fragment.viewModel.immersiveEvents
                    .collect(PdfViewEventHandler(3).also { it.viewerFragment = fragment })

            else ->
                fragment.viewModel.savedState.getStateFlow("immersiveModeState", false)
                    .collect(PdfViewEventHandler(4).also { it.viewerFragment = fragment })
        }
    }
}
