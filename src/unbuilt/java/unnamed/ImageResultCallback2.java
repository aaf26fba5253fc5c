package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

// Loading async images.
public final class ImageResultCallback2 implements Callback {
  public ImageHolder holder;
  public GURL expectedUrl;

  @Override
  public final void onResult(Object result) {
    ImageHolder holder = this.holder;
    GURL expectedUrl = this.expectedUrl;
    // Null results pass the cast and are skipped below, so a failed load leaves the view's current
    // image.
    Bitmap bitmap = (Bitmap) result;

    ImageView imageView = holder.imageView;
    // Only apply the bitmap if the view is still bound to the requested URL.
    if (expectedUrl.equals(imageView.getTag()) && bitmap != null) {
      imageView.setImageBitmap(bitmap);
    }
  }
}
