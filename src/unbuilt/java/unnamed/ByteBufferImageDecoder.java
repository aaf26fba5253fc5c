/*
 * Decodes an image held in a ByteBuffer, accepting every buffer. optionsUpdater may first derive
 * new options from the buffer; then the buffer is wrapped as an ImageDecoder source and passed to
 * bitmapDecoder with the requested size.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    public BitmapDecoder3 bitmapDecoder;
    public FrameDecoder optionsUpdater;

    @Override
    public final boolean handles(Object object, RequestOptions options) {
        ByteBuffer buffer = (ByteBuffer) object;
        return true;
    }

    @Override
    public final Resource decode(Object object, int width, int height, RequestOptions options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) object;
        RequestOptions options2 = options;
        // With no updater, the caller's options pass through unchanged.
        if (optionsUpdater != null) {
            options2 = optionsUpdater.decode(buffer, options);
        }
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return bitmapDecoder.decodeBitmap(source, width, height, options2);
    }
}
