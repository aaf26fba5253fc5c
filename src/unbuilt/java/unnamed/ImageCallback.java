/*
 * Delivers a Bitmap result to its target according to kind: kind 0 stores it under
 * PropertyKeys3.BITMAP in a PropertyModel, and any other kind sets it on an ImageView. The target
 * must be of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ImageCallback implements Callback {
    public final byte kind;
    public Object target;

    public ImageCallback(byte kind) {
        super();
        this.kind = kind;
    }

    @Override  // org.chromium.base.Callback
    public final void onResult(Object result) {
        Object currentTarget = this.target;
        if(this.kind != 0) {
            ((ImageView)currentTarget).setImageBitmap(((Bitmap)result));
        }
        else {
            ((PropertyModel)currentTarget).s(PropertyKeys3.BITMAP, ((Bitmap)result));
        }
    }
}
