/*
 * A suspending producer that hands the producing scope to flowFactory to run.
 */
package unnamed

class RequestRunner(
    private val flowFactory: FlowFactory
) : suspend (ProducingScope) -> Unit {
    override suspend fun invoke(producingScope: ProducingScope) {
        flowFactory.runIn(producingScope)
    }
}
