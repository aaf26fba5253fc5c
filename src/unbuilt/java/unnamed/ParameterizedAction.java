/*
 * Composable lambda that passes its captured enabled, visible and selected flags, its action and
 * its kind to PaddedContainer with the supplied composer.
 */
package unnamed;

public final class ParameterizedAction implements Function2 {
   public Function2 action;
   public boolean isEnabled;
   public boolean isSelected;
   public boolean isVisible;
   public byte kind;

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      boolean isEnabled = this.isEnabled;
      boolean isVisible = this.isVisible;
      boolean isSelected = this.isSelected;
      Function2 action = this.action;
      byte kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      ComposeComponentsKt.PaddedContainer(isEnabled, isVisible, isSelected, action, composer, BitSpreader.spreadBits(3073), kind);
      return UnitValue.INSTANCE;
   }
}
