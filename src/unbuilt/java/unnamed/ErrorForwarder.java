/*
 * When invoked with a Throwable cause, ignores the cause, enqueues the stored argument on the
 * target emitter and returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorForwarder implements Function1 {

    public FlowEmitter target;
    public EmitArgument argument;

   @Override
  public final Object invoke(Object cause) {
    FlowEmitter flowEmitter = this.target;
      EmitArgument emitArgument = this.argument;
      Throwable throwable = (Throwable) cause;
      flowEmitter.enqueue(emitArgument);
      return UnitValue.INSTANCE;
   }
}
