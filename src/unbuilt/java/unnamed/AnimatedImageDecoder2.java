/*
 * Decodes an animated image through ImageDecoder and wraps the resulting AnimatedImageDrawable in
 * an AnimatedImageResult. The constructor only stores a frames list and a DecodeBufferPool, and
 * the static decodeAnimatedImage reads neither field.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedImageDecoder2 {
    public final ArrayList frames;
    public final DecodeBufferPool decoderCallback;

    public AnimatedImageDecoder2(ArrayList frameCountProvider, DecodeBufferPool decoderCallback) {
        super();
        this.frames = frameCountProvider;
        this.decoderCallback = decoderCallback;
    }

    /**
     * The ImageDecodeListener gets the target width, height and options, plus false. Any drawable
     * that is not an AnimatedImageDrawable is passed to Checks.fail, and the method returns null
     * if that call returns.
     */
    public static AnimatedImageResult decodeAnimatedImage(ImageDecoder.Source source, int width, int height, DecodeOptions requestOptions) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new ImageDecodeListener(width, height, requestOptions, false));
        AnimatedImageResult animatedImageResult;
        if (drawable instanceof AnimatedImageDrawable) {
            animatedImageResult = new AnimatedImageResult();
            animatedImageResult.drawable = ((AnimatedImageDrawable)drawable);
            return animatedImageResult;
        }
        Checks.fail("Received unexpected drawable type for animated image, failing: ".concat(String.valueOf(drawable)));
        return null;
    }
}
