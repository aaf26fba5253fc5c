/*
 * Wraps scope and viewModel in a DelegatingCollector, then runs collectorBlock with it.
 */
package unnamed

class PagingStateCollector(
  val viewModel: vp3,
  val collectorBlock: suspend (DelegatingCollector) -> Unit
) {
  suspend operator fun invoke(scope: tn6) {
    val upstream = DelegatingCollector().also {
      it.upstream = scope
      it.delegate = viewModel
    }
    collectorBlock(upstream)
  }
}
