/*
 * Reaches through the drawable's state to its AnimatedFrameLoader and that loader's
 * GifFrameDecoder; size, release and initialize all read or change these two objects, so the
 * drawable must be a FrameAnimationDrawable with a live loader.
 */
package unnamed;

import android.graphics.Bitmap;

// Ресурс анимированного изображения: размер, освобождение буферов декодера и подготовка кадра.
public final class TileResourceHandler extends DrawableHolderResource {
  @Override
  public final int computeSize() {
    // Буфер исходных данных + служебные буферы декодера + размер кадрового bitmap.
    AnimatedFrameLoader loader = ((FrameAnimationDrawable) drawable).state.frameLoader;
    GifFrameDecoder decoder = loader.animationState;
    // framePixels holds ints, so its length is shifted left by 2 to count four bytes each: 1000
    // pixels add 4000.
    return decoder.data.limit()
        + decoder.indexBuffer.length
        + (decoder.framePixels.length << 2)
        + loader.bitmapSize;
  }

  @Override
  public final void release() {
    FrameAnimationDrawable tile = (FrameAnimationDrawable) drawable;
    tile.stop();
    tile.recycled = true;
    AnimatedFrameLoader loader = tile.state.frameLoader;
    ImageRequestManager frameCache = loader.frameCache;
    loader.callbacks.clear();
    Bitmap bitmap = loader.pendingBitmap;
    // A pending bitmap goes back to the loader's bitmap pool.
    if (bitmap != null) {
      loader.bitmapPool.put(bitmap);
      loader.pendingBitmap = null;
    }
    loader.running = false;
    // Each frame target is cleared from frameCache and its field nulled, so the loader keeps no
    // reference to it.
    FrameTarget frame = loader.currentFrame;
    if (frame != null) {
      frameCache.clear(frame);
      loader.currentFrame = null;
    }
    FrameTarget frame2 = loader.nextFrame;
    if (frame2 != null) {
      frameCache.clear(frame2);
      loader.nextFrame = null;
    }
    FrameTarget frame3 = loader.pendingFrame;
    if (frame3 != null) {
      frameCache.clear(frame3);
      loader.pendingFrame = null;
    }
    // Освобождаем декодер и возвращаем его буферы в пулы.
    GifFrameDecoder decoder = loader.animationState;
    SessionRecord5 session5 = decoder.bitmapPool;
    decoder.header = null;
    byte[] indexBuffer = decoder.indexBuffer;
    // Arrays are handed back only when the decoder's pool exists; with no pool they are left as
    // they are.
    if (indexBuffer != null) {
      ArrayPool pool = session5.state;
      if (pool != null) {
        pool.put(indexBuffer);
      }
    }
    int[] framePixelBuffer = decoder.framePixels;
    if (framePixelBuffer != null) {
      ArrayPool pool2 = session5.state;
      if (pool2 != null) {
        pool2.put(framePixelBuffer);
      }
    }
    Bitmap bitmap2 = decoder.savedBitmap;
    // The saved bitmap goes to session5.session rather than to the array pool.
    if (bitmap2 != null) {
      session5.session.put(bitmap2);
    }
    decoder.savedBitmap = null;
    decoder.data = null;
    decoder.hasTransparency = null;
    byte[] block = decoder.block;
    if (block != null) {
      ArrayPool pool3 = session5.state;
      if (pool3 != null) {
        pool3.put(block);
      }
    }
    // destroyed is set last, after every buffer has been handed back.
    loader.destroyed = true;
  }

  @Override
  public final Class getTargetClass() {
    return FrameAnimationDrawable.class;
  }

  @Override
  public final void initialize() {
    FrameAnimationDrawable tile = (FrameAnimationDrawable) drawable;
    // Requires a non-null pendingBitmap, which release sets to null.
    tile.state.frameLoader.pendingBitmap.prepareToDraw();
  }
}
