/*
 * Callback that shows each delivered result in its ImageView; a result that is not a Drawable
 * makes the cast throw.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.chromium.base.Callback;

public final class ImageViewResultCallback implements Callback {
    public ImageView imageView;

    @Override
    public final void onResult(Object drawable) {
        this.imageView.setImageDrawable((Drawable) drawable);
    }
}
