/*
 * Switches the media session to local playback, using audio attributes built from the configured
 * legacy stream type, and then clears the stored stream record.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioStreamController {
    public SessionCompat audioManager;
    public SessionController2 config;
    public StreamRecord streamRecord;

    public final void applyAudioAttributes() {
        SessionCompat session = this.audioManager;
        int streamType = this.config.audioSettings.legacyStreamType;
        SessionImpl impl = session.impl;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setLegacyStreamType(streamType);
        impl.mediaSession.setPlaybackToLocal(builder.build());
        // The record is dropped only after local playback has been set.
        this.streamRecord = null;
    }
}
