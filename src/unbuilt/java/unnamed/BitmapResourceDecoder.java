/*
 * Wraps an already decoded Bitmap in a BitmapResource without decoding or resizing it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder {

  @Override
  public final boolean handles(Object source, RequestOptions options) {
      // Every source is accepted, so a source that is not a Bitmap fails the cast in decode.
      return true;
  }

  @Override
  public final Resource decode(Object source, int width, int height, RequestOptions options) {
      Bitmap bitmap = (Bitmap) source;
      BitmapResource resource = new BitmapResource();
      resource.bitmap = bitmap;
      return resource;
  }
}
