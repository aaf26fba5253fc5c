/*
 * Composable lambda that forwards its stored handler and delegate to the sheet content renderer,
 * using the given composer.
 */
package unnamed;

public final class ContinuationAction implements mbb {
   public keh handler;
   public mbb delegate;

   @Override
   public final Object q(Object composerArg, Object changed) {
      keh handler = this.handler;
      mbb delegate = this.delegate;
      ehb composer = (ehb) composerArg;
      ((Integer) changed).getClass();
      // Passes the spread form of 1 as the changed-flags argument and ignores the incoming changed
      // value.
      SheetComposables.showSheetContent(handler, delegate, composer, BitSpreader.spreadBits(1));
      return UnitValue.INSTANCE;
   }
}
