/*
 * Mutable bundle of several button states, a tint color, theme, group and size, plus a static
 * helper that wraps an ImageButton together with its current drawable.
 */
package unnamed;

import android.widget.ImageButton;

public final class ButtonStateFactory {
   public ButtonState startButton;
   public ButtonState centerButton;
   public ButtonState endButton;
   public ButtonState overflowButton;
   public int tintColor;
   public ButtonTheme theme;
   public ButtonGroup group;
   public ButtonState menuButton;
   public int width;
   public int height;

   // Captures the button together with its current drawable; null stays null.
   public static ButtonState fromButton(ImageButton button) {
      ButtonState state;
      if (button == null) {
         state = null;
      } else {
         // The drawable is read once, so a later image change on the button does not update this
         // state's drawable.
         state = new ButtonState(button);
         state.drawable = button.getDrawable();
      }

      return state;
   }
}
