/*
 * Mutable holder for one window of a media timeline: its manifest, the timeline request it belongs
 * to, live settings, positions, times, flags and range of period indices. A window is filled in
 * one call to set, which also clears isPlaceholder. equals and hashCode cover every field, so two
 * windows are equal only when all of them match.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    /**
     * Marker that new windows hold as manifest until set is called; Objects.equals on a plain
     * Object compares by identity.
     */
    public static final Object UNSET_MANIFEST = new Object();
    public static final SerializedRequest DEFAULT_TIMELINE;
    public static final String ID_ONE;
    public static final String ID_TWO;
    public static final String ID_THREE;
    public static final String ID_FOUR;
    public static final String ID_FIVE;
    public static final String ID_SIX;
    public static final String ID_SEVEN;
    public static final String ID_EIGHT;
    public static final String ID_NINE;
    public static final String EMPTY_ID_A;
    public static final String EMPTY_ID_B;
    public static final String EMPTY_ID_C;
    public static final String EMPTY_ID_D;
    public static final String EMPTY_ID_E;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public LiveSettings liveConfiguration;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public long defaultPositionUs;
    public long durationUs;
    public long positionInFirstPeriodUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    /**
     * Starts as DEFAULT_TIMELINE, and set replaces a null argument with it, so set never leaves
     * this field null.
     */
    public SerializedRequest timeline = DEFAULT_TIMELINE;

    static {
        // Builds DEFAULT_TIMELINE once from empty clipping, local, media and request settings
        // around Uri.EMPTY. The three live offsets share one large negative value and both speeds
        // share another.
        ClippingSettingsBuilder clippingBuilder = new ClippingSettingsBuilder();
        ImmutableList3 emptyList = ImmutableList3.EMPTY;
        RequestSettings requestSettings = RequestSettings.EMPTY;
        LocalSettings localSettings = null;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            List list = Collections.EMPTY_LIST;
            localSettings = new LocalSettings(uri, null, null, null, list, null, emptyList, -9223372036854775807L);
        }
        Object unset = SerializedRequest.UNSET;
        ClippingSettings clippingSettings = new ClippingSettings(clippingBuilder);
        LiveSettings liveSettings = new LiveSettings();
        liveSettings.targetOffsetMs = -9223372036854775807L;
        liveSettings.minOffsetMs = -9223372036854775807L;
        liveSettings.maxOffsetMs = -9223372036854775807L;
        liveSettings.minSpeed = -3.4028235E38F;
        liveSettings.maxSpeed = -3.4028235E38F;
        MediaDetails mediaDetails = MediaDetails.EMPTY;
        DEFAULT_TIMELINE = new SerializedRequest("androidx.media3.common.Timeline", clippingSettings, localSettings, liveSettings, mediaDetails, requestSettings);
        ID_ONE = "1";
        ID_TWO = "2";
        ID_THREE = "3";
        ID_FOUR = "4";
        ID_FIVE = "5";
        ID_SIX = "6";
        ID_SEVEN = "7";
        ID_EIGHT = "8";
        ID_NINE = "9";
        EMPTY_ID_A = "";
        EMPTY_ID_B = "";
        EMPTY_ID_C = "";
        EMPTY_ID_D = "";
        EMPTY_ID_E = "";
    }

    public TimelineWindow() {
        // Only manifest needs setting here; the other fields start at false, 0 or null, and
        // timeline starts at DEFAULT_TIMELINE.
        this.manifest = TimelineWindow.UNSET_MANIFEST;
    }

    public final boolean hasLiveConfiguration() {
        return this.liveConfiguration != null;
    }

    /**
     * Overwrites every other field with the arguments and then sets isPlaceholder to false, so a
     * window that was a placeholder drops that flag.
     */
    public final void set(Object manifest, SerializedRequest timeline, long defaultPositionUs, long durationUs, long positionInFirstPeriodUs, boolean isSeekable, boolean isDynamic, LiveSettings liveConfiguration, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodIndex, int lastPeriodIndex, long presentationStartTimeMs){
        manifest = (this.manifest = manifest);
        if (timeline == null) {
            timeline = TimelineWindow.DEFAULT_TIMELINE;
        }
        this.timeline = timeline;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            result = false;
            if (obj != null) {
                // Only an exact TimelineWindow can match. Reference fields go through
                // Objects.equals, so two null liveConfiguration values count as equal, while
                // primitives must match exactly.
                if (TimelineWindow.class.equals(obj.getClass())) {
                    TimelineWindow other = (TimelineWindow) obj;
                    result = true;
                    if (!Objects.equals(this.manifest, other.manifest)
                            || !Objects.equals(this.timeline, other.timeline)
                            || !Objects.equals(this.liveConfiguration, other.liveConfiguration)
                            || this.defaultPositionUs != other.defaultPositionUs
                            || this.durationUs != other.durationUs
                            || this.positionInFirstPeriodUs != other.positionInFirstPeriodUs
                            || this.isSeekable != other.isSeekable
                            || this.isDynamic != other.isDynamic
                            || this.isPlaceholder != other.isPlaceholder
                            || this.windowStartTimeMs != other.windowStartTimeMs
                            || this.elapsedRealtimeEpochOffsetMs != other.elapsedRealtimeEpochOffsetMs
                            || this.firstPeriodIndex != other.firstPeriodIndex
                            || this.lastPeriodIndex != other.lastPeriodIndex
                            || this.presentationStartTimeMs != other.presentationStartTimeMs) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Seeds 217 = 31 × 7 before adding the manifest hash; manifest and timeline are
        // dereferenced here, so both must be non-null when hashCode is called.
        int result = 217 + this.manifest.hashCode();
        result = 31 * result + this.timeline.hashCode();
        // Multiplies by 31 twice with nothing added in between. For example, manifest hash 1 and
        // timeline hash 2 give 218 × 31 + 2 = 6760, which becomes 6760 × 961 = 6496360 before the
        // live settings hash is added.
        result = 31 * result * 31;
        final LiveSettings liveConfiguration = this.liveConfiguration;
        int hashCode;
        // A null liveConfiguration adds 0.
        if (liveConfiguration == null) {
            hashCode = 0;
        } else {
            hashCode = liveConfiguration.hashCode();
        }
        // Each long folds to an int through Long.hashCode and each boolean adds 1 or 0, with a
        // multiplication by 31 between terms; int overflow wraps and only changes the hash value.
        result = ((((((31 * (result + hashCode) + Long.hashCode(this.defaultPositionUs)) * 31 + Long.hashCode(this.durationUs)) * 31 + Long.hashCode(this.positionInFirstPeriodUs)) * 31 + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31 + Long.hashCode(this.windowStartTimeMs);
        return (((((31 * (31 * (31 * (31 * result + Long.hashCode(this.elapsedRealtimeEpochOffsetMs)) + this.firstPeriodIndex) + this.lastPeriodIndex)) + Long.hashCode(this.presentationStartTimeMs)))));
    }
}
