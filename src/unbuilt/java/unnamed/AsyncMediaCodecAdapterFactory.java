/*
 * Chooses between an asynchronous and a synchronous codec adapter for a codec configuration. On
 * Android S or newer, or when the context reports a specific hardware system feature, it builds an
 * asynchronous adapter whose callback and queueing thread suppliers both carry the configuration's
 * track type. Otherwise it returns a codec configured by a plain codec factory.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

public final class AsyncMediaCodecAdapterFactory implements RequestHandler {
    public Context context;

    @Override
    public final MediaCodecAdapter createAdapter(CodecConfiguration configuration)
            throws IOException {
        // A null context skips the feature check, so on releases before S the synchronous path is
        // taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || (context != null
                        && context.getPackageManager()
                                .hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            int trackType = MimeTypeUtils.getTrackType(configuration.format.sampleMimeType);
            Logger2.log(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type ".concat(
                            BundleSanitizer.trackTypeToString(trackType)));
            // The supplier built with 0 becomes the callback thread supplier and the one built
            // with 1 the queueing thread supplier.
            CodecThreadSupplier callback = new CodecThreadSupplier((byte) 0);
            callback.trackType = trackType;
            CodecThreadSupplier queueingProxy = new CodecThreadSupplier((byte) 1);
            queueingProxy.trackType = trackType;
            AsyncCodecAdapterFactory factory = new AsyncCodecAdapterFactory();
            factory.callbackThreadSupplier = callback;
            factory.queueingThreadSupplier = queueingProxy;
            factory.synchronizeCodecInteractions = true;
            return factory.createAdapter(configuration);
        } else {
            return new MediaCodecFactory().createConfiguredCodec(configuration);
        }
    }
}
