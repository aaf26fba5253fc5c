/*
 * Factory contract with a shared DEFAULT DrmSessionProvider. Implementers supply listener setup,
 * type support and period creation, while getDrmInfo defaults to SessionReference.EMPTY and
 * initialize and release do nothing.
 */
package unnamed;

import android.os.Looper;

public interface MediaSourceFactory {
    public static final DrmSessionProvider DEFAULT = new DrmSessionProvider();

    void setListener(Looper looper, PlayerIdentity playerId);

    int getSupportedType(TrackFormat format);

    SessionHandle createMediaPeriod(ListenerBroadcaster id, TrackFormat format);

    default SessionReference getDrmInfo(ListenerBroadcaster id, TrackFormat format) {
        return SessionReference.EMPTY;
    }

    default void initialize() {
    }

    default void release() {
    }
}
