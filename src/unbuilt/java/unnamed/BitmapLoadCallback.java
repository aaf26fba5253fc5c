/*
 * Applies a loaded bitmap to the owner item's image view, unless the view has since moved on to
 * another URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class BitmapLoadCallback implements Callback {
    public UrlImageItem owner;
    public GURL url;

    @Override
    public final void onResult(Object obj) {
        UrlImageItem item = this.owner;
        GURL gurl = this.url;
        Bitmap bitmap = (Bitmap) obj;
        ImageView imageView = item.imageView;
        // The tag check drops results for a view now tagged with a different URL, and a null
        // bitmap leaves the current image in place.
        if (gurl.equals(imageView.getTag()) && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
