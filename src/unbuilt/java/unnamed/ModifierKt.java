/*
 * Both helpers call LayerModifiers.applyLayer with four zero floats and true. They differ only in
 * the range passed, or null, and the final int argument.
 */
package unnamed;

public abstract class ModifierKt {
   public static final ViewModifier withBorder(ViewModifier modifier, SemanticsRange range) {
      return LayerModifiers.applyLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, range, true, 1042431);
   }

   public static final ViewModifier withoutPadding(ViewModifier modifier) {
      return LayerModifiers.applyLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 1044479);
   }
}
