/*
 * Wraps one ImageView to apply styled attributes and resource-based images, passing the drawables
 * it loads or finds through DrawableTints.fix. loadFromAttributes reads the image, tint list and
 * tint mode from the view's styleable attributes. setImageResourceCompat swaps the image by
 * resource id and then fixes whatever drawable the view ends up showing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class ImageViewHelper {

  public int mResId = 0;

  public final ImageView mView;

  public ImageViewHelper(ImageView view) {
    mView = view;
  }

  /**
   * Applies {@link DrawableTints#fix} to the current drawable, if there is one.
   */
  public final void refreshTint() {
    final Drawable drawable = mView.getDrawable();
    if (drawable != null) {
      DrawableTints.fix(drawable);
    }
  }

  public final void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
    final ImageView view = mView;
    final Context context = view.getContext();
    final int[] styleable = Styleables.imageView;

    // No default style resource is used (0); the finally block recycles these attributes, so the
    // typed array must not be kept past this method.
    final StyledAttributes a = StyledAttributes.obtain(defStyleAttr, 0, context, attrs, styleable);

    final TypedArray ta = a.typedArray;
    final Context viewContext = view.getContext();
    final TypedArray savedTypedArray = a.typedArray;
    final WeakHashMap views = ViewRegistry.views;
    // Records the attribute data on the view with the same styleable, attrs, default style
    // attribute and typed array used below.
    view.saveAttributeDataForStyleable(
        viewContext, styleable,
        attrs, savedTypedArray, defStyleAttr, 0);

    try {
      // A drawable already on the view wins; index 1 is read only when the view has none, and -1
      // marks an absent resource.
      Drawable imgBg = view.getDrawable();
      if (imgBg == null) {
        int res = ta.getResourceId(1, -1);
        if (res != -1) {
          imgBg = ResourceUtils.getDrawable(view.getContext(), res);
          if (imgBg != null) {
            view.setImageDrawable(imgBg);
          }
        }
      }

      // An existing drawable and a freshly loaded one both get the tint fix.
      if (imgBg != null) {
        DrawableTints.fix(imgBg);
      }

      if (ta.hasValue(2)) {
        view.setImageTintList(a.getTintList(2));
      }

      if (ta.hasValue(3)) {
        // A missing mode reads as -1, and null is passed to parseTintMode as the fallback.
        final PorterDuff.Mode tintMode = DrawableTints.parseTintMode(ta.getInt(3, -1), null);

        view.setImageTintMode(tintMode);
      }
    } finally {
      a.recycle();
    }
  }

  public final void setImageResourceCompat(int resId) {
    final ImageView view = mView;
    // Resource id 0 clears the image instead of loading one.
    if (resId != 0) {
      Drawable drawable = ResourceUtils.getDrawable(view.getContext(), resId);
      if (drawable != null) {
        DrawableTints.fix(drawable);
      }
      view.setImageDrawable(drawable);
    } else {
      view.setImageDrawable(null);
    }
    // After clearing, getDrawable returns null, so the fix step does nothing.
    refreshTint();
  }

}
