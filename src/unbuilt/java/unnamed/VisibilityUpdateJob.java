/*
 * Suspendable job bound to an event owner, whose mode byte picks the target stream: mode 0 emits 0
 * on secondaryEvents and any other mode emits 0 on primaryEvents. invoke creates a fresh job for
 * the given continuation and immediately runs its body with the unit value.
 */
package unnamed;

public final class VisibilityUpdateJob extends TypedNode implements Function2 {
   public final byte mode;
   public final EventSignals owner;

   public VisibilityUpdateJob(EventSignals owner, Continuation continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;

      ResultMapper2 result = (ResultMapper2) o;
      Continuation continuation = (Continuation) o1;
      if (mode != 0) {
         ((VisibilityUpdateJob) this.create(continuation, result)).invokeSuspend(unit);
      } else {
         ((VisibilityUpdateJob) this.create(continuation, result)).invokeSuspend(unit);
      }

      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object o) {
      byte mode = this.mode;
      EventSignals owner = this.owner;
      // Any nonzero mode becomes 1 in the copy, so mode 5 produces a job with mode 1, which still
      // targets primaryEvents.
      return mode != 0 ? new VisibilityUpdateJob(owner, continuation, (byte) 1)
         : new VisibilityUpdateJob(owner, continuation, (byte) 0);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      EventSignals owner = this.owner;
      if (mode != 0) {
         // In both branches, rethrowFailure is called on the incoming result before anything is
         // emitted.
         FailureWrapper.rethrowFailure(o);
         owner.primaryEvents.emit(new Integer(0));
      } else {
         FailureWrapper.rethrowFailure(o);
         owner.secondaryEvents.emit(new Integer(0));
      }

      return unit;
   }
}
