/*
 * Produces a zdf from either a Uri or a byte array, and its default load picks which source to use
 * from a TrackFormat.
 */
package unnamed;

import android.net.Uri;

public interface ArtworkDecoder {
    zdf loadFromUri(Uri uri);

    zdf loadFromBytes(byte[] data);

    /**
     * Embedded bytes take priority over the Uri, so a format carrying both is decoded from data,
     * and a format with neither yields null.
     */
    default zdf load(TrackFormat format) {
        byte[] data = format.data;
        if (data != null) {
            return loadFromBytes(data);
        }

        Uri uri = format.uri;
        if (uri != null) {
            return loadFromUri(uri);
        }

        return null;
    }
}
