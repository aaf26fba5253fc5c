/*
 * Describes media of a given duration as a timeline with exactly one period and one window. The
 * period is identified by the shared UID object, which getIndexOfPeriod recognises and
 * getUidOfPeriod returns for any index. getPeriod and getWindow fill the caller's output objects
 * in place and return them. The duration, live flag, media item and optional live configuration
 * they use are all fixed in the constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class FixedDurationTimeline extends PlaybackTimeline {
    /**
     * Matched by reference in getIndexOfPeriod; any other object yields -1.
     */
    public static final Object UID = new Object();
    public final LivePlaybackConfig liveConfiguration;
    public final SerializedRequest mediaItem;
    public final long durationUs;
    public final boolean isLive;
    public final long positionUs;

    public FixedDurationTimeline(long durationUs, boolean isLive, boolean allowPositionOverride, SerializedRequest mediaItem) {
        super();
        // The media item's live configuration is kept only when allowPositionOverride is true;
        // otherwise the window receives null.
        LivePlaybackConfig liveConfiguration = allowPositionOverride ? mediaItem.playbackState : null;
        this.durationUs = durationUs;
        // The position that getWindow reports equals the full duration, e.g. a duration of 5000000
        // also gives a position of 5000000.
        this.positionUs = durationUs;
        this.isLive = isLive;
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return uid == UID ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod outPeriod, boolean setIds) {
        // The index is ignored because there is one period; when setIds is false the period
        // carries no UID.
        outPeriod.set(null, setIds ? UID : null, 0, durationUs, 0L, AdState.NONE, false, -9223372036854775807L);
        return outPeriod;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        return UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow outWindow, long j) {
        // The window index and the last argument are ignored because there is only one window.
        long playbackPositionMs = positionUs;
        SerializedRequest mediaItem = this.mediaItem;
        outWindow.set(TimelineWindow.UNSET_MANIFEST, mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, isLive, false, liveConfiguration, 0L, playbackPositionMs, 0, 0, 0L);
        return outWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    static {
        TouchTimingState timingState = new TouchTimingState();
        boolean equal
                = CollectionsUtil.$assertionsOff;
        RegularList of = RegularList.EMPTY;
        boolean equals
                = CollectionsUtil.$assertionsOff;
        RegularList withGmsCoreFix = RegularList.EMPTY;
        TrackDefaults defaults = TrackDefaults.DEFAULT;
        Uri parse = Uri.EMPTY;
        if (parse != null) {
            List list = Collections.EMPTY_LIST;
            new ResourceKey(
                    parse,
                    null, null, null, list, null, withGmsCoreFix, -9223372036854775807L);
        }
        final Object emptyRequest = SerializedRequest.EMPTY;
        new TouchTracker(timingState);
        Object liveDefault = LivePlaybackConfig.UNSET;
        ItemMetadata metadata = ItemMetadata.EMPTY;
    }
}
