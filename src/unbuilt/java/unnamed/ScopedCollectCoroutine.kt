package unnamed

/**
 * Passes [flow] and the value that [flowFactory] opens in the given scope to [xra.b].
 */
public class ScopedCollectCoroutine(
  val flow: ResultMapper2,
  val flowFactory: FlowFactory
) {
  /**
   * Each call opens a new value from flowFactory in the given scope.
   */
  public suspend operator fun invoke(scope: tn6) {
    xra.b(flow, flowFactory.openIn(scope), true)
  }
}
