/*
 * Compose function that renders PreviewHelper.PreviewContent with the stored delegate and the
 * composer, and returns the unit value.
 */
package unnamed;

public final class DelegatingAction2 implements Function2 {
   public Function2 delegate;

   @Override
   public final Object invoke(Object first, Object second) {
      Function2 delegate = this.delegate;
      Composer composer = (Composer) first;
      ((Integer) second).getClass();

      PreviewHelper.PreviewContent(delegate, composer, BitSpreader.spreadBits(7));
      return UnitValue.INSTANCE;
   }
}
