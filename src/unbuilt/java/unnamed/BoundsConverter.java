/*
 * Copies the four margin values of an InsetsMargins into a new InsetsValues, and can pair that
 * rectangle with a name in a BoundsModifier whose bounds state comes from FlowFactory.create.
 */
package unnamed;

public abstract class BoundsConverter {
   public static final BoundsModifier toNamedRect(InsetsMargins margins, String name) {
      InsetsValues rect = toRect(margins);
      BoundsModifier modifier = new BoundsModifier();
      modifier.name = name;
      modifier.boundsState = FlowFactory.create(rect);
      return modifier;
   }

   /**
    * Values are copied one to one, left to left and so on, with no clamping or reordering.
    */
   public static final InsetsValues toRect(InsetsMargins margins) {
      int left = margins.left;
      int top = margins.top;
      int right = margins.right;
      int bottom = margins.bottom;
      InsetsValues values = new InsetsValues();
      values.left = left;
      values.top = top;
      values.right = right;
      values.bottom = bottom;
      return values;
   }
}
