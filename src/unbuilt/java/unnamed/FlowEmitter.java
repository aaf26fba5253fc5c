/*
 * Sends command results into a channel: enqueue offers one without suspending, and emit sends one,
 * returning the suspension marker or the unit value.
 */
package unnamed;

public final class FlowEmitter {
  public Channel2 channel;

  public final void enqueue(CommandResult commandResult) {
    this.channel.offer(commandResult);
  }

  public final Object emit(CommandResult commandResult, Continuation continuation) {
    Object result = this.channel.send(commandResult, continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
  }
}
