/*
 * Mode 0 collects the view model's uiState through a FormStateCollector bound to that view model.
 * Every other mode value calls updateRange with the view model's currentRange.
 */
package unnamed

class ModeSwitchCoroutine2(
    val viewModel: FormEditViewModel,
    val mode: Byte
) {

    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                val collector = FormStateCollector(0.toByte())
                collector.viewModel = viewModel
                viewModel.uiState.collect(collector)
            }
            1 -> viewModel.updateRange(viewModel.currentRange)
            else -> viewModel.updateRange(viewModel.currentRange)
        }
    }
}
