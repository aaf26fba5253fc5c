/*
 * Timeline with exactly one window and one period, both tied to the shared PERIOD_UID. Window and
 * period data are read from the mutable fields on every call, so changing a field changes later
 * lookups.
 */
package unnamed;

public final class SinglePeriodTimeline2 extends Timeline {
    /**
     * Compared by identity, so only this exact object maps to period index 0.
     */
    public static final Object PERIOD_UID = new Object();

    public SerializedRequest mediaItem;
    public boolean isDynamic;

    public long durationUs;

    public boolean isLive;
    public LiveConfiguration manifest;


    @Override
    public final int getIndexOfPeriod(Object object) {
        // Any other object, even one that is equal by value, gives -1.
        return PERIOD_UID != object ? -1 : 0;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // periodIndex and setIds are ignored; the same period data, with the stored duration, is
        // filled in for any index.
        long durationUs = this.durationUs;
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.set(PERIOD_UID, PERIOD_UID, 0, durationUs, 0L, adPlaybackState, false, -9223372036854775807L);
        return period;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        Object uid = PERIOD_UID;
        SerializedRequest mediaItem = this.mediaItem;
        boolean isDynamic = this.isDynamic;
        boolean isLive = this.isLive;
        LiveConfiguration manifest = this.manifest;
        long durationUs = this.durationUs;
        long timeUnset = -9223372036854775807L;
        window.set(uid, mediaItem, timeUnset, timeUnset, timeUnset, isDynamic, isLive, manifest, 0L, durationUs, 0, 0, 0L);
        // The window is reported as holding real data, not as a placeholder.
        window.isPlaceholder = false;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }
}
