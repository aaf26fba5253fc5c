/*
 * Sets a color on the target chosen by mode: 0 sets an EditText's hint text color, any other value
 * fills a GradientDrawable; target must match that type.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

public final class ColorSetter implements BackgroundSetter {
  public Object target;
  public final byte mode;

  public ColorSetter(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void setColor2(int color) {
    Object t = target;
    if (mode != 0) {
      ((GradientDrawable) t).setColor(color);
    } else {
      ((EditText) t).setHintTextColor(color);
    }
  }
}
