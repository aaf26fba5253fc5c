/*
 * Applies an asynchronously delivered DrawablePair to an ImageView, choosing the primary or
 * alternate drawable from a model flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ImageResultCallback implements Callback {
    public ImageView imageView;
    public Callbackable expectedTag;
    public PropertyModel model;

    @Override
    public final void onResult(Object result) {
        ImageView imageView = this.imageView;
        Callbackable expectedTag = this.expectedTag;
        PropertyModel model = this.model;
        DrawablePair imageRes = (DrawablePair) result;
        // Identity check on the tag drops the result if the view's tag no longer matches the
        // stored expected tag.
        if (imageView.getTag() == expectedTag) {
            // A null result clears the image instead of failing.
            if (imageRes == null) {
                imageView.setImageDrawable((Drawable) null);
            } else {
                Drawable drawable = (Drawable) (model.getBoolean(ItemIdUtil.USE_ALTERNATE_DRAWABLE) ? imageRes.alternate : imageRes.primary);
                // mutate gives the shown drawable its own state, so later changes to it do not
                // alter other users sharing the same drawable.
                imageView.setImageDrawable(drawable.mutate());
            }
        }
    }
}
