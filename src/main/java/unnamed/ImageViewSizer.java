/*
 * Styles an icon ImageView by giving it a background drawable, sizing it to a square taken from
 * one dimension resource, and centering the image without scaling it.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ImageViewSizer {
    public static void applyIconStyle(Resources resources, ImageView imageView) {
        imageView.setBackgroundResource(2131297687);
        // The cast throws ClassCastException unless the view's layout params are LinearLayout
        // params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        layoutParams.height = resources.getDimensionPixelSize(2131232364);
        layoutParams.width = resources.getDimensionPixelSize(2131232364);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
    }
}
