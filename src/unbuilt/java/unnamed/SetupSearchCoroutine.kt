/*
 * Starts collection of the factory's channel into an ActionStateUpdater. The updater gets three
 * new IntValueHolder2 instances and the factory as its state holder, so each run begins with fresh
 * holders.
 */
package unnamed

class SetupSearchCoroutine(
    val factory: ContractFactory
) {

    suspend fun run() {
        val v1 = IntValueHolder2()
        val v2 = IntValueHolder2()
        val v3 = IntValueHolder2()
        val computation = factory.channelHolder.channel
        val args = ActionStateUpdater().apply {
            this.primaryCounter = v1
            this.secondaryCounter = v2
            this.tertiaryCounter = v3
            this.stateHolder = factory
        }
        Channel2.collect(computation, args)
    }
}
