/*
 * Runs a ChannelCollector over the host's channel in scope and returns its result.
 */
package unnamed

private suspend fun collectState(host: FlingController): Any? {
    val channel = host.channel
    return CoroutineRunner.runScoped(ChannelCollector(channel, null))
}
