/*
 * Defines playback and audio-notification settings as abstract accessors alongside fixed final
 * ones, and newBuilder returns a PlaybackConfigBuilder prefilled with defaults. Buffer durations
 * come from the static constants, both audio-notification skip steps are ten seconds, and both
 * icon fields start as AccountNames.EMPTY. The colour, image, title, subtitle and intent accessors
 * return AccountNames.EMPTY, and all three boolean switches return false.
 */
package unnamed;

import java.time.Duration;

public abstract class PlaybackNotificationConfig {
    /**
     * Ten seconds of back buffer, with a forward buffer range of 10 to 30 seconds; newBuilder
     * copies these into each builder.
     */
    public static final Duration BACK_BUFFER_DURATION = Duration.ofSeconds(10L);
    public static final Duration FORWARD_BUFFER_MIN_DURATION = Duration.ofSeconds(10L);
    public static final Duration FORWARD_BUFFER_MAX_DURATION = Duration.ofSeconds(30L);

    public static PlaybackConfigBuilder newBuilder() {
        PlaybackConfigBuilder builder = new PlaybackConfigBuilder();
        builder.audioNotificationRewindIcon = builder.audioNotificationFastForwardIcon = AccountNames.EMPTY;
        // Bit 1 is set once both icon fields hold AccountNames.EMPTY.
        builder.initBits |= 1;
        Duration backBufferDuration = BACK_BUFFER_DURATION;
        // A missing value is reported through Checks.reportNull, and newBuilder then returns null
        // instead of a builder.
        if (backBufferDuration == null) {
            Checks.reportNull("Null backBufferDuration");
            return null;
        }
        builder.backBufferDuration = backBufferDuration;
        Duration forwardBufferMinimumDuration = FORWARD_BUFFER_MIN_DURATION;
        if (forwardBufferMinimumDuration == null) {
            Checks.reportNull("Null forwardBufferMinimumDuration");
            return null;
        }
        builder.forwardBufferMinimumDuration = forwardBufferMinimumDuration;
        Duration forwardBufferMaximumDuration = FORWARD_BUFFER_MAX_DURATION;
        if (forwardBufferMaximumDuration == null) {
            Checks.reportNull("Null forwardBufferMaximumDuration");
            return null;
        }
        builder.forwardBufferMaximumDuration = forwardBufferMaximumDuration;
        Duration duration = Duration.ofSeconds(10L);
        if (duration == null) {
            Checks.reportNull("Null audioNotificationRewindDuration");
            return null;
        }
        builder.audioNotificationRewindDuration = duration;
        Duration duration2 = Duration.ofSeconds(10L);
        if (duration2 == null) {
            Checks.reportNull("Null audioNotificationForwardDuration");
            return null;
        }
        builder.audioNotificationForwardDuration = duration2;
        // Bits 2 and 4 are set together only after all five durations are in place, so a builder
        // whose initBits started at 0 ends with 7.
        builder.initBits = (byte) ((byte) (builder.initBits | 2) | 4);
        builder.setSkipDisclaimerIfPossible(false);
        return builder;
    }

    /**
     * Final accessors with fixed empty or false values that subclasses cannot override.
     */
    public final CallStateHolder audioNotificationColor() {
        return AccountNames.EMPTY;
    }

    public abstract CallStateHolder audioNotificationFastForwardIconResourceId();

    public abstract Duration audioNotificationForwardDuration();

    public final CallStateHolder audioNotificationImage() {
        return AccountNames.EMPTY;
    }

    public abstract Duration audioNotificationRewindDuration();

    public abstract CallStateHolder audioNotificationRewindIconResourceId();

    public final CallStateHolder audioNotificationSubtitleOverride() {
        return AccountNames.EMPTY;
    }

    public final CallStateHolder audioNotificationTitleOverride() {
        return AccountNames.EMPTY;
    }

    public abstract Duration backBufferDuration();

    public final boolean disableNotification() {
        return false;
    }

    public final boolean enableNotificationImageAutoResolving() {
        return false;
    }

    public abstract Duration forwardBufferMaximumDuration();

    public abstract Duration forwardBufferMinimumDuration();

    public final CallStateHolder notificationIntent() {
        return AccountNames.EMPTY;
    }

    public final boolean shouldEncapsulatePlaybackInService() {
        return false;
    }
}
