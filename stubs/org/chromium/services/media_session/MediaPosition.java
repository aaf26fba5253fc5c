// Stands in for the renderer's playback position of a media session.
package org.chromium.services.media_session;

public final class MediaPosition {
    /** Duration in ms. */
    public final Long a;
    /** Position in ms at the time d. */
    public final long b;
    /** Playback rate. */
    public final Float c;
    /** When the position was taken (elapsed realtime, ms). */
    public final long d;

    public MediaPosition(Long duration, long position, float rate, long lastUpdated) {
        a = duration;
        b = position;
        c = rate;
        d = lastUpdated;
    }
}
