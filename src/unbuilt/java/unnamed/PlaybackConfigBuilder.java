/*
 * Builds a PlaybackConfig from five required durations, two optional icons and four required
 * settings whose presence is tracked as bits in initBits. build copies the fields into a new
 * config only when all four bits are set and every duration is non-null. Otherwise it lists each
 * missing property by name and passes the message to Assertions.fail. The two icon setters each
 * store a fixed resource id, and setSkipDisclaimerIfPossible both stores its value and marks bit
 * 8.
 */
package unnamed;

import java.time.Duration;

public final class PlaybackConfigBuilder extends PlaybackConfigBuilderBase {
    public Duration audioNotificationForwardDuration;
    public Duration audioNotificationRewindDuration;
    public Duration backBufferDuration;
    public Duration forwardBufferMaximumDuration;
    public Duration forwardBufferMinimumDuration;
    /**
     * Bit meanings follow build's messages: 1 disableNotification, 2
     * enableNotificationImageAutoResolving, 4 shouldEncapsulatePlaybackInService, 8
     * skipDisclaimerIfPossible.
     */
    public byte initBits;
    public CallStateHolder audioNotificationFastForwardIcon;
    public CallStateHolder audioNotificationRewindIcon;
    public boolean skipDisclaimerIfPossible;

    public PlaybackConfigBuilder() {
    }

    @Override
    public final PlaybackConfig build() {
        // A value of 15 needs bits 1, 2, 4 and 8 together; the icons are not checked, so the
        // config may get null icons.
        if (initBits == 15 && backBufferDuration != null && forwardBufferMinimumDuration != null && forwardBufferMaximumDuration != null && audioNotificationRewindDuration != null && audioNotificationForwardDuration != null) {
            Duration duration = backBufferDuration;
            Duration duration2 = forwardBufferMinimumDuration;
            Duration duration3 = forwardBufferMaximumDuration;
            CallStateHolder fastForwardIcon = audioNotificationFastForwardIcon;
            CallStateHolder rewindIcon = audioNotificationRewindIcon;
            Duration duration4 = audioNotificationRewindDuration;
            Duration duration5 = audioNotificationForwardDuration;
            boolean z = skipDisclaimerIfPossible;
            PlaybackConfig config = new PlaybackConfig();
            config.backBufferDuration = duration;
            config.forwardBufferMinimumDuration = duration2;
            config.forwardBufferMaximumDuration = duration3;
            config.audioNotificationFastForwardIcon = fastForwardIcon;
            config.audioNotificationRewindIcon = rewindIcon;
            config.audioNotificationRewindDuration = duration4;
            config.audioNotificationForwardDuration = duration5;
            config.skipDisclaimerIfPossible = z;
            return config;
        }
        // Each missing property adds its name after a leading space, for example initBits 8 with
        // only backBufferDuration null gives "Missing required properties: disableNotification
        // backBufferDuration enableNotificationImageAutoResolving
        // shouldEncapsulatePlaybackInService".
        StringBuilder stringBuilder = new StringBuilder();
        if ((initBits & 1) == 0) {
            stringBuilder.append(" disableNotification");
        }
        if (backBufferDuration == null) {
            stringBuilder.append(" backBufferDuration");
        }
        if (forwardBufferMinimumDuration == null) {
            stringBuilder.append(" forwardBufferMinimumDuration");
        }
        if (forwardBufferMaximumDuration == null) {
            stringBuilder.append(" forwardBufferMaximumDuration");
        }
        if (audioNotificationRewindDuration == null) {
            stringBuilder.append(" audioNotificationRewindDuration");
        }
        if (audioNotificationForwardDuration == null) {
            stringBuilder.append(" audioNotificationForwardDuration");
        }
        if ((initBits & 2) == 0) {
            stringBuilder.append(" enableNotificationImageAutoResolving");
        }
        if ((initBits & 4) == 0) {
            stringBuilder.append(" shouldEncapsulatePlaybackInService");
        }
        if ((initBits & 8) == 0) {
            stringBuilder.append(" skipDisclaimerIfPossible");
        }
        Assertions.fail("Missing required properties:".concat(String.valueOf(stringBuilder)));
        // Reached only if Assertions.fail returns instead of throwing, so callers then receive
        // null.
        return null;
    }

    @Override
    public final PlaybackConfigBuilder setAudioNotificationFastForwardIconResourceId() {
        // Each call replaces any earlier icon with a new optional wrapping the same fixed id.
        this.audioNotificationFastForwardIcon = new ByteArrayOptional(Integer.valueOf(2131296989));
        return this;
    }

    @Override
    public final PlaybackConfigBuilder setAudioNotificationRewindIconResourceId() {
        this.audioNotificationRewindIcon = new ByteArrayOptional(Integer.valueOf(2131298235));
        return this;
    }

    @Override
    public final PlaybackConfigBuilder setSkipDisclaimerIfPossible(boolean z) {
        this.skipDisclaimerIfPossible = z;
        // Setting the bit records the call itself, so passing false still passes build's check for
        // bit 8.
        this.initBits = (byte) (this.initBits | 8);
        return this;
    }
}
