/*
 * Shows a drawable in an ImageView, or hides the view when the drawable is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewUtils {

  public static void setDrawableOrHide(ImageView imgView, Drawable drawable, boolean isRightAligned) {
    imgView.setImageDrawable(drawable);
    // A right-aligned view becomes INVISIBLE and keeps its space; any other view becomes GONE.
    imgView.setVisibility((drawable == null) ? ((isRightAligned) ? View.INVISIBLE : View.GONE) : View.VISIBLE);
  }
}
