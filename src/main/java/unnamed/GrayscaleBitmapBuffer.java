/*
 * Returns a grayscale buffer with one byte per pixel: when source is set, its pixels are converted
 * on every call into a new row-major array that is then wrapped; otherwise the stored byteBuffer
 * is returned unchanged, which may be null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

public final class GrayscaleBitmapBuffer {
    public TextRunState bitmap;
    public ByteBuffer byteBuffer;
    public Bitmap source;

    public final ByteBuffer getGrayBuffer() {
        Bitmap source = this.source;
        ByteBuffer buffer;
        if (source != null) {
            if (source == null) {
                buffer = null;
            } else {
                int width = source.getWidth();
                int height = this.source.getHeight();
                int count = width * height;
                int[] pixels = new int[count];
                this.source.getPixels(pixels, 0, width, 0, 0, width, height);
                byte[] gray = new byte[count];
                for (int index = 0; index < count; index++) {
                    // Weighted sum of the channels, truncated toward zero; pure red 255 gives
                    // 76.245 and is stored as 76, and results above 127 become negative Java bytes
                    // that keep the same unsigned bits.
                    gray[index] = (byte) (int) ((Color.red(pixels[index]) * 0.299f) + (Color.green(pixels[index]) * 0.587f) + (Color.blue(pixels[index]) * 0.114f));
                }
                buffer = ByteBuffer.wrap(gray);
            }
        } else {
            buffer = this.byteBuffer;
        }
        return buffer;
    }
}
