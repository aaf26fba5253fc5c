/*
 * Two-mode function: mode 0 treats first as a ListQueryProvider and second as constraints, wraps a
 * mode-1 copy sharing content into a ComposableFunction for the provider's query, and returns the
 * measurer's result; mode 1 calls content in the stored scope with the composer, or skips to the
 * group end.
 */
package unnamed;

public final class TransformFunction implements BinaryFunction {
   public Object subject;
   public ActionHandler3 content;
   public final byte mode;

   public TransformFunction(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object first, Object second) {
      byte mode = this.mode;
      Object result = UnitValue.value;
      if (mode != 0) {
         ActionHandler3 content = this.content;
         ConstraintsScope scope = (ConstraintsScope) this.subject;
         ComposerHost composer = (ComposerHost) first;
         int flags = (Integer) second;
         // The second argument is false only when the low two flag bits equal 2; for example flags
         // 2 gives (0, false) and flags 3 gives (1, true).
         if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            ((ComposableFunction) content).call(scope, composer, Integer.valueOf(0));
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      } else {
         MeasureCallback measurer = (MeasureCallback) this.subject;
         ActionHandler3 content = this.content;
         ListQueryProvider provider = (ListQueryProvider) first;
         ConstraintUtils constraints = (ConstraintUtils) second;
         long bits = constraints.bits;
         ConstraintsScope scope = new ConstraintsScope();
         scope.density = provider;
         scope.constraints = bits;
         TransformFunction inner = new TransformFunction((byte) 1);
         inner.content = content;
         inner.subject = scope;
         result = measurer.measure(provider, provider.queryList(new ComposableFunction(-431986394, true, inner), result), constraints.bits);
         return result;
      }
   }
}
