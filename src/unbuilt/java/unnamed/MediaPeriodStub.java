/*
 * Media period that prepares at once, reports a fixed trackGroups and hands out StubStream objects
 * for selected tracks. The released flag drives the loading and position queries: while false it
 * reports loading at position 0, once true it returns Long.MIN_VALUE and stops loading. The
 * streams list holds every stream handed out, and selectTracks and seekToUs keep it in step with
 * the caller's stream array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaPeriodStub implements LayoutResult {
    public TrackGroups trackGroups;
    public byte[] data;
    public AtomicBoolean released;
    public AtomicReference errorRef;
    public ArrayList streams;

    @Override
    public final void maybeThrowPrepareError() {
    }

    @Override
    public final void prepare(PrepareCallback callback, long positionUs) {
        // The callback runs synchronously, so the caller sees onPrepared before prepare returns.
        callback.onPrepared(this);
    }

    @Override
    public final TrackGroups getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections,
                                   boolean[] mayRetainStreamFlags,
                                   SampleStream[] streams,
                                   boolean[] streamResetFlags,
                                   long positionUs) {
        // All four arrays are indexed by the same i, so they must be at least as long as
        // selections.
        for (int i = 0; i < selections.length; i++) {
            SampleStream existing = streams[i];
            // An existing stream is dropped when its track is deselected or may not be retained;
            // it leaves both the list and the caller's slot.
            if (existing != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                this.streams.remove(existing);
                streams[i] = null;
            }
            // Any empty slot with a selection gets a fresh stream in state 0 and its reset flag
            // set; a retained stream leaves its flag untouched.
            if (streams[i] == null && selections[i] != null) {
                StubStream fresh = new StubStream();
                fresh.owner = this;
                fresh.state = 0;
                this.streams.add(fresh);
                streams[i] = fresh;
                streamResetFlags[i] = true;
            }
        }
        // The requested position is returned unchanged as the start position.
        return positionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Returns Long.MIN_VALUE after release and 0 before, the same rule as
        // getNextLoadPositionUs.
        return this.released.get() ? Long.MIN_VALUE : 0L;
    }

    @Override
    public final boolean isLoading() {
        return !this.released.get();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return !this.released.get();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }

    @Override
    public final boolean isPrepared() {
        return true;
    }

    @Override
    public final void discardBuffer(long positionUs) {
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.released.get() ? Long.MIN_VALUE : 0L;
    }

    @Override
    public final long readDiscontinuity() {
        // Always returns Long.MIN_VALUE + 1, whatever has happened.
        return -9223372036854775807L;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return positionUs;
    }

    @Override
    public final long seekToUs(long positionUs) {
        ArrayList list = this.streams;
        for (int index = 0; index < list.size(); index++) {
            StubStream stream = (StubStream) list.get(index);
            // A seek moves streams in state 2 back to state 1; streams in states 0 and 1 stay as
            // they are.
            if (stream.state == 2) {
                stream.state = 1;
            }
        }
        return positionUs;
    }
}
