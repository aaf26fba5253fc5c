/*
 * Invokes content with DefaultInstanceSupplier.INSTANCE and flags 6 when composerImpl.P approves,
 * otherwise calls S; it always returns n7u.a.
 */
package unnamed;

public final class ContentLambda9 implements TwoArgFunction {
   public ActionHandler3 content;

   @Override
   public final Object invoke(Object composer, Object changed) {
      ActionHandler3 content = this.content;
      ehb composerImpl = (ehb)composer;
      int flags = (Integer)changed;
      // P gets bit 0 and whether the low two bits differ from 2; for example, flags 2 passes 0 and
      // false.
      if (composerImpl.P(flags & 1, (flags & 3) != 2)) {
         Integer defaultFlags = 6;
         ((ComposableFunction)content)
            .invoke(DefaultInstanceSupplier.INSTANCE, composerImpl, defaultFlags);
      } else {
         composerImpl.S();
      }

      return n7u.a;
   }
}
