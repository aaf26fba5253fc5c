/*
 * Creates a MediaCodec by name, configures and starts it, wraps it in a DirectCodecAdapter and, on
 * Android 15 and later, hooks it to the loudness helper; each phase sits in a Trace section, and a
 * codec created before a failure is released before the exception propagates.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public final class MediaCodecFactory implements RequestHandler {
    public static MediaCodec createCodec(CodecConfig format) throws IOException {
        String codecName = format.codecInfo.name;
        Trace.beginSection(("createCodec:" + codecName));
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    @Override
    public final CodecAdapter createConfiguredCodec(CodecConfig format) throws IOException {
        // Starting at null lets the catch block tell whether a codec exists to release.
        MediaCodec codec = null;
        try {
            codec = createCodec(format);
            Trace.beginSection("configureCodec");
            Surface surface = format.surface;
            int flags = 0;

            // Configure with a detached surface when no output surface is given.
            if (surface == null
                    && format.codecInfo.detachedSurfaceSupported
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)) {
                flags = 8;
            }

            codec.configure(format.mediaFormat, surface, format.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            LoudnessCodecHelper loudnessController = format.loudnessHelper;
            DirectCodecAdapter wrapper = new DirectCodecAdapter();
            wrapper.codec = codec;
            wrapper.loudnessHelper = loudnessController;

            // LoudnessCodecController exists only from this API level, hence the version check
            // beside the null check.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
                    && loudnessController != null) {
                LoudnessCodecController controller = loudnessController.controller;
                // With no controller the codec is still recorded in codecs; with one, it is
                // recorded only when addMediaCodec accepts it.
                if ((controller == null) || controller.addMediaCodec(codec)) {
                    loudnessController.codecs.add(codec);
                }
            }

            return wrapper;
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
