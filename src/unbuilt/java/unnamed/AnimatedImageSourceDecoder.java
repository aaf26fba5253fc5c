/*
 * Glide resource decoder for animated images that works on either an InputStream or a ByteBuffer,
 * depending on streamMode. handles sniffs the image type with the header parsers and array pool
 * held by decoder, so decoder must be set before either method is called. decode turns the input
 * into an android.graphics.ImageDecoder source and passes it with the requested size to
 * AnimatedImageDecoder.decode.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AnimatedImageSourceDecoder implements ResourceDecoder {
    public final byte streamMode;
    public AnimatedImageDecoder decoder;

    public AnimatedImageSourceDecoder(byte streamMode) {
        this.streamMode = streamMode;
    }

    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        ImageHeaderParser$ImageType imageType;
        // A non-zero streamMode means every input is an InputStream; zero means ByteBuffer, and a
        // mismatched input fails the cast with ClassCastException.
        if (this.streamMode != 0) {
            InputStream inputStream = (InputStream) object;
            imageType = ImageHeaderParserUtils.getType(this.decoder.imageHeaderParsers, inputStream, this.decoder.arrayPool);
        } else {
            ByteBuffer buffer = (ByteBuffer) object;
            imageType = ImageHeaderParserUtils.getType(this.decoder.imageHeaderParsers, buffer);
        }
        // Animated WebP is accepted on every SDK level, animated AVIF only from API 31
        // (Build.VERSION_CODES.S) upward; static formats return false.
        return imageType == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser$ImageType.ANIMATED_AVIF);
    }

    @Override
    public final Resource decode(Object input, int width, int height, Options options) throws IOException {
        android.graphics.ImageDecoder.Source source;
        if (this.streamMode != 0) {
            // The stream is first turned into a buffer by StreamBuffers.fromStream, because
            // createSource is called with a ByteBuffer on this path.
            source = android.graphics.ImageDecoder.createSource(StreamBuffers.fromStream((InputStream) input, false));
        } else {
            source = android.graphics.ImageDecoder.createSource((ByteBuffer) input);
        }
        // decode does not repeat the type check; it relies on handles having accepted the input.
        return AnimatedImageDecoder.decode(source, width, height, options);
    }
}
