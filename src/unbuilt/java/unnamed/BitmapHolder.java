/*
 * Exposes a Bitmap as a pooled resource with a data type and a byte size. Release does nothing, so
 * the bitmap is left untouched when released.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements PooledResource {
  public Bitmap bitmap;

  @Override
  public final int getByteCount() {
    return ThreadUtils2.getBitmapByteSize(this.bitmap);
  }

  @Override
  public final void release() {
  }

  @Override
  public final Class getDataType() {
    return Bitmap.class;
  }

  @Override
  public final Object get() {
    return this.bitmap;
  }
}
