/*
 * Pulls the next frame from an owner's ImageReader under the owner's lock, keys it by its
 * HardwareBuffer in the shared acquiredImages map, and hands the buffer with an optional fence to
 * a sink and a consumer. The task waits on imageReleased while the map is full, so other code has
 * to remove entries and signal before it can go on.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageReaderDrainTask implements Runnable
{
    public ImageReaderOwner readerOwner;
    public HardwareBufferSink listener;
    public ValueConsumer consumer;

    @Override
    public final void run() {
        try {
            ImageReaderOwner owner = this.readerOwner;
            HardwareBufferSink sink = this.listener;
            ValueConsumer valueConsumer = this.consumer;
            HashMap acquiredImages = owner.acquiredImages;
            ReentrantLock lock = owner.lock;
            // Every read of imageReader and acquiredImages happens with this lock held, and the
            // finally releases it on every path, including the early return.
            lock.lock();
            try {
                ImageReader imageReader = owner.imageReader;
                if (imageReader == null) {
                    return;
                }
                // Wait until a slot is free before acquiring another image.
                while (acquiredImages.size() >= imageReader.getMaxImages()) {
                    // The size is rechecked after each wake, so a wake with the map still full
                    // waits again.
                    owner.imageReleased.await();
                }
                Image image = imageReader.acquireNextImage();
                if (image != null) {
                    HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
                    if (hardwareBuffer != null) {
                        // A buffer seen again replaces its old entry, and the displaced Image is
                        // closed.
                        Image previousImage = (Image) acquiredImages.put(hardwareBuffer, image);
                        if (previousImage != null) {
                            ImageReaderOwner.closeImage(previousImage);
                        }
                        FenceWrapper fence;
                        // Image.getFence is only available from API 33, so earlier versions pass a
                        // null fence.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            fence = new FenceWrapper(image.getFence());
                        } else {
                            fence = null;
                        }
                        if (sink != null) {
                            sink.onBufferAcquired(hardwareBuffer, fence);
                        }
                        valueConsumer.accept(new HardwareBufferEvent(hardwareBuffer, fence));
                        if (owner.bufferMode == 1) {
                            owner.releaseBuffer(hardwareBuffer, fence);
                        }
                        // With a one-image reader the buffer is released at once; otherwise the
                        // next run would wait at the size check with the map full.
                        if (imageReader.getMaxImages() == 1) {
                            owner.releaseBuffer(hardwareBuffer, fence);
                        }
                    } else {
                        // Images without a HardwareBuffer cannot be keyed, so they are closed and
                        // nothing is delivered.
                        ImageReaderOwner.closeImage(image);
                    }
                }
            } finally {
                lock.unlock();
            }
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown unchanged, without wrapping, since run cannot
            // declare them.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
