/*
 * Single-method contract asking a source for a sized thumbnail, answered through a callback.
 */
package unnamed;

import android.util.Size;

import org.chromium.base.Callback;

public interface ThumbnailRequester {
    void requestThumbnail(ThumbnailSource source, Size size, boolean force, Callback callback);
}
