/*
 * Gives formats with a non-null t the value 1 from d and, from b, an ErrorDrmSession wrapping
 * UnsupportedDrmException under code 6001. Any other format gets 0 and a null session, and c
 * ignores its looper.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmSessionProvider implements mp8 {
    @Override
    public final void c(Looper looper, SourceListener listener) {
    }

    @Override
    public final int d(w2b format) {
        return format.t != null ? 1 : 0;
    }

    @Override
    public final cp8 b(ListenerBroadcaster broadcaster, w2b format) {
        return format.t != null ? new ErrorDrmSession(new DrmSession.DrmSessionException(6001, (Throwable)(new UnsupportedDrmException()))) : null;
    }
}
