/*
 * Describes a timeline whose window query ignores the index and fills the caller's window for
 * mediaSource.
 */
package unnamed;

public final class SingleWindowTimeline extends Timeline {
    public SerializedRequest mediaSource;

    @Override
    public final TimelineWindow m(int index, TimelineWindow window, long l) {
        window.set(TimelineWindow.UNSET_MANIFEST, this.mediaSource, -9223372036854775807L, -9223372036854775807L,
        -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        // Marking the window as a placeholder happens after set, so set cannot overwrite it.
        window.isPlaceholder = true;

        return window;
    }
}
