/*
 * Runnable that hands the stored reader and image to the owner's onImageAvailable when run; both
 * byte values make the same call.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

public final class ImageAvailableTask implements Runnable {
    public ImageTarget2 owner;
    public ImageReader imageReader;
    public Image image;
    public final byte value;

    public ImageAvailableTask(byte b) {
        this.value = b;
    }

    @Override
    public final void run() {
        // A null owner throws NullPointerException, so owner must be set before run.
        ImageTarget2 imageTarget2 = this.owner;
        if (this.value != 0) {
            imageTarget2.onImageAvailable(this.imageReader, this.image);
        } else {
            imageTarget2.onImageAvailable(this.imageReader, this.image);
        }
    }
}
