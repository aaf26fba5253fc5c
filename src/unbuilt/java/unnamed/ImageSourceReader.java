/*
 * Reads an image source so callers can get its type, orientation and alpha, decode a Bitmap with
 * given options, and stop buffer growth.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageSourceReader {
    ImageHeaderParser$ImageType getImageType() throws IOException;
    int getImageOrientation() throws IOException;
    Bitmap decodeBitmap(BitmapFactory.Options options);
    boolean hasAlpha() throws IOException;
    void stopGrowingBuffers();
}
