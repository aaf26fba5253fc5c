package unnamed;

/**
 * Adapts delegate.scheduleFrameEndCallback to ResultMapper4, and describes that method reference
 * through getFunctionDelegate.
 */
public final class FrameCallbackAdapter2 implements ResultMapper4, ComponentProvider4 {
   public FrameScheduler delegate;

   @Override
   public final Cancelable map(Supplier2 block) {
      return this.delegate.scheduleFrameEndCallback(block);
   }

   @Override
   public final ArgsFunction getFunctionDelegate() {
      return new FunctionBase(1, this.delegate, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
   }

   @Override
   public final boolean equals(Object other) {
      // An object that lacks either interface, null included, is unequal. Otherwise equality
      // compares freshly built FunctionBase descriptions, the same value hashCode uses.
      return other instanceof ResultMapper4 && other instanceof ComponentProvider4 ? this.getFunctionDelegate().equals(((ComponentProvider4)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
