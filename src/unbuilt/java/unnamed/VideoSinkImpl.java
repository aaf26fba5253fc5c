/*
 * Video sink that records frame timestamps in a StreamState and passes release timing to a
 * FrameReleaseControl. handleInputFrame pushes each presentation time onto a growable ring of
 * longs and posts a notification through executor. flush empties that ring and the frame
 * callbacks, keeping only the newest pending stream offset and size change. onInputStreamChanged
 * records size, frame rate and offset changes against the next input time. The value
 * -9223372036854775807 marks a time that is not set, and Long.MIN_VALUE marks end of input with no
 * frames.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSinkImpl implements VideoFrameSink {
    public FrameReleaseControl frameReleaseHelper;
    public FrameTimingHelper timingHelper;
    public StreamState streamState;
    /**
     * Gains one entry per input frame; flush clears it.
     */
    public ArrayDeque frameCallbacks;
    public FrameRateEstimator frameRateEstimator;
    public Surface surface;
    public Format format;
    /**
     * Last stream offset passed to onInputStreamChanged, kept only to detect a change.
     */
    public long lastPresentationTimeUs;
    public FrameSinkListener callbacks;
    public Executor executor;
    public SurfaceFrameListener sinkListener;

    @Override
    public final Surface getOutputSurface() {
        return this.surface;
    }

    @Override
    public final void start() {
        // Timing is reset before release control starts.
        this.timingHelper.reset();
        this.frameReleaseHelper.onStarted();
    }

    @Override
    public final void stop() {
        // Reverses start. It resets timing, clears started on the release control and on its frame
        // rate tracker, unregisters the display helper if there is one, clears the surface frame
        // rate, and marks the joining deadline and all four release times as not set.
        this.timingHelper.reset();
        FrameReleaseControl releaseControl = this.frameReleaseHelper;
        releaseControl.started = false;
        releaseControl.joiningDeadlineMs = -9223372036854775807L;
        FrameRateTracker tracker = releaseControl.frameRateTracker;
        tracker.started = false;
        DisplayListenerHelper displayHelper = tracker.displayHelper;
        if (displayHelper != null) {
            displayHelper.unregister();
        }
        tracker.clearSurfaceFrameRate();
        releaseControl.lastReleaseTimeNs = -9223372036854775807L;
        releaseControl.lastFramePresentationTimeUs = -9223372036854775807L;
        releaseControl.frameReleaseStartUs = -9223372036854775807L;
        releaseControl.frameReleaseEndUs = -9223372036854775807L;
    }

    @Override
    public final void flush(boolean resetPosition) {
        // Only a position reset clears release control. firstFrameState is capped at 1: 2 or 3
        // become 1, and 0 stays 0.
        if (resetPosition) {
            FrameReleaseControl releaseControl = this.frameReleaseHelper;
            releaseControl.frameRateTracker.resetTracking();
            releaseControl.initialPositionUs = -9223372036854775807L;
            releaseControl.firstFrameState = Math.min(releaseControl.firstFrameState, 1);
            releaseControl.joiningDeadlineMs = -9223372036854775807L;
            releaseControl.frameReleased = false;
            releaseControl.lastReleaseTimeNs = -9223372036854775807L;
            releaseControl.lastFramePresentationTimeUs = -9223372036854775807L;
            releaseControl.frameReleaseStartUs = -9223372036854775807L;
            releaseControl.frameReleaseEndUs = -9223372036854775807L;
        }
        this.timingHelper.reset();
        StreamState state = this.streamState;
        TimestampedQueue sizeChanges = state.sizeChanges;
        LongRingQueue timestamps = state.presentationTimestamps;
        // Empties the timestamp ring by resetting head, tail and size; the array itself is kept.
        timestamps.head = 0;
        timestamps.tail = -1;
        timestamps.size = 0;
        state.lastInputTimeUs = -9223372036854775807L;
        state.lastOutputTimeUs = -9223372036854775807L;
        state.finalInputTimeUs = -9223372036854775807L;
        TimestampedQueue streamOffsets = state.streamOffsets;
        if (streamOffsets.size() > 0) {
            streamOffsets.size();
            // Keep only the most recent offset.
            while (streamOffsets.size() > 1) {
                streamOffsets.pollFirst();
            }
            // Example: offsets queued as A, B, C: A and B are dropped, C becomes streamOffsetUs,
            // and the queue ends empty.
            state.streamOffsetUs = (Long) streamOffsets.pollFirst();
        }
        // Size changes also keep only their newest entry, but it is put back under time 0 and
        // stays in the queue.
        if (sizeChanges.size() > 0) {
            sizeChanges.size();
            while (sizeChanges.size() > 1) {
                sizeChanges.pollFirst();
            }
            sizeChanges.add(0L, (FrameSize) sizeChanges.pollFirst());
        }
        this.frameCallbacks.clear();
    }

    @Override
    public final boolean initialize(Format format) {
        return true;
    }

    @Override
    public final void getVisibilityFlow(SurfaceFrameListener listener) {
        this.sinkListener = listener;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws VideoSink$VideoSinkException {
        try {
            if (false) {
                throw (ExoPlaybackException) null;
            }
            this.streamState.render(positionUs, elapsedRealtimeUs);
            return;
        } catch (ExoPlaybackException e) {
            // Wraps a stream-state failure in a VideoSink exception that carries the current
            // format.
            throw new VideoSink$VideoSinkException(e, this.format);
        }
    }

    @Override
    public final void setPlaybackSpeed(float playbackSpeed) {
        FrameReleaseControl releaseControl = this.frameReleaseHelper;
        // Only a real change updates the tracker and recomputes the surface frame rate.
        if (playbackSpeed != releaseControl.playbackSpeed) {
            releaseControl.playbackSpeed = playbackSpeed;
            FrameRateTracker tracker = releaseControl.frameRateTracker;
            tracker.playbackSpeed = playbackSpeed;
            tracker.updateSurfaceFrameRate(false);
        }
    }

    @Override
    public final void setJoining(boolean joining) {
        this.frameReleaseHelper.setJoiningMode(joining);
    }

    @Override
    public final void setOutputSurface(Surface surface, GridSize gridSize) {
        // Kept here for getOutputSurface and also handed to release control.
        this.surface = surface;
        this.frameReleaseHelper.setOutputSurface(surface);
    }

    @Override
    public final void clearOutputSurface() {
        this.surface = null;
        this.frameReleaseHelper.setOutputSurface(null);
    }

    @Override
    public final boolean isReady(boolean otherwiseReady) {
        return this.frameReleaseHelper.isReady(otherwiseReady);
    }

    /**
     * Records one input frame. Its state goes into frameCallbacks and its time onto the ring;
     * lastInputTimeUs moves to that time and any end mark is cleared. Then a DispatchRunnable2
     * aimed at this sink is handed to executor. Returns false only when doubling the capacity
     * overflows, and true otherwise.
     */
    @Override
    public final boolean handleInputFrame(long presentationTimeUs, StateRecord state) {
        this.frameCallbacks.add(state);
        StreamState streamState = this.streamState;
        LongRingQueue timestamps = streamState.presentationTimestamps;
        int size = timestamps.size;
        long[] values = timestamps.values;
        int length = values.length;
        boolean accepted = true;
        if (size == length) {
            // Grow the ring buffer, unwrapping its contents into the new array.
            int newCapacity = length << 1;
            // Doubling a capacity of 2^30 gives a negative int, which is treated as overflow.
            if (newCapacity < 0) {
                QueueErrors.capacityOverflow();
                return false;
            }
            long[] grown = new long[newCapacity];
            int head = timestamps.head;
            int headCount = length - head;
            // Example: capacity 4, head 3, full. The first copy moves slot 3 to position 0, and
            // the second moves slots 0 to 2 to positions 1 to 3. The result is head 0 and tail 3
            // in an array of 8.
            System.arraycopy(values, head, grown, 0, headCount);
            System.arraycopy(timestamps.values, 0, grown, headCount, head);
            timestamps.head = 0;
            size = timestamps.size;
            timestamps.tail = size - 1;
            timestamps.values = grown;
            // The mask wraps tail with bitwise AND, which needs a power-of-two capacity. Doubling
            // keeps a power of two a power of two.
            timestamps.capacityMask = newCapacity - 1;
            values = grown;
        }
        // Advances tail with wraparound, then stores the time. For example, tail 7 with mask 7
        // becomes 0.
        values[timestamps.tail = timestamps.tail + 1 & timestamps.capacityMask] = presentationTimeUs;
        timestamps.size = size + 1;
        streamState.lastInputTimeUs = presentationTimeUs;
        // A new frame clears any earlier end mark, so isEnded is false until signalEndOfInput runs
        // again.
        streamState.finalInputTimeUs = -9223372036854775807L;
        Executor executor = this.executor;
        DispatchRunnable2 runnable = new DispatchRunnable2((byte) 2);
        runnable.target = this;
        executor.execute(runnable);
        return accepted;
    }

    @Override
    public final void setEffectList(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setCallbacks(SurfaceCallbacks callbacks) {
        this.callbacks = callbacks;
        // Replaces whatever executor was set before.
        this.executor = DirectExecutor.INSTANCE;
    }

    @Override
    public final void prepareInput() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableFirstFrameRelease() {
        FrameReleaseControl releaseControl = this.frameReleaseHelper;
        // Moves firstFrameState from 0 to 1 only; higher states are left unchanged.
        if (releaseControl.firstFrameState == 0) {
            releaseControl.firstFrameState = 1;
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void signalEndOfInput() {
        // Marks the last input time as final. If lastInputTimeUs is not set, the input and output
        // times both become Long.MIN_VALUE, so they are equal and isEnded is true at once.
        StreamState state = this.streamState;
        long j = state.lastInputTimeUs;
        if (j == -9223372036854775807L) {
            j = Long.MIN_VALUE;
            state.lastInputTimeUs = Long.MIN_VALUE;
            state.lastOutputTimeUs = Long.MIN_VALUE;
        }
        state.finalInputTimeUs = j;
    }

    @Override
    public final void setFrameRateStrategy(int frameRateStrategy) {
        FrameRateTracker tracker = this.frameReleaseHelper.frameRateTracker;
        // Only a changed strategy updates the tracker and recomputes the surface frame rate.
        if (tracker.changeFrameRateStrategy != frameRateStrategy) {
            tracker.changeFrameRateStrategy = frameRateStrategy;
            tracker.updateSurfaceFrameRate(true);
        }
    }

    @Override
    public final void setTimestampOffset(long timestampOffset) {
        throw new UnsupportedOperationException();
    }

    /**
     * Compares the new format with the stored one and records each change. A new size is queued as
     * a FrameSize at the next input time, which is lastInputTimeUs plus 1, or 0 when that time is
     * not set. A new frame rate resets the estimator's matchers and sync state before the
     * estimator recomputes. Finally the stored format is replaced.
     */
    @Override
    public final void onInputStreamChanged(Format format, long streamOffsetUs, int index, List list) {
        StreamState state = this.streamState;
        list.isEmpty();
        int width = format.width;
        int height = format.height;
        Format current = this.format;
        // this.format must be non-null before the first call, because its width and height are
        // read here.
        if (width != current.width || height != current.height) {
            TimestampedQueue sizeChanges = state.sizeChanges;
            long lastInput = state.lastInputTimeUs;
            sizeChanges.add(lastInput == -9223372036854775807L ? 0L : lastInput + 1L, new FrameSize(width, height));
        }
        float frameRate = format.frameRate;
        if (frameRate != this.format.frameRate) {
            FrameRateEstimator estimator = this.frameRateEstimator;
            estimator.formatFrameRate = frameRate;
            estimator.currentMatcher.reset();
            estimator.candidateMatcher.reset();
            estimator.switchToCandidate = false;
            estimator.lastFramePresentationTimeNs = -9223372036854775807L;
            estimator.framesWithoutSyncCount = 0;
            estimator.updateFrameRate();
        }
        this.format = format;
        // When no timestamps are pending, a changed offset takes effect at once and the stream
        // index is reported. Otherwise it is queued at the next input time, or under a fixed key
        // when no input time is set.
        if (streamOffsetUs != this.lastPresentationTimeUs) {
            if (state.presentationTimestamps.size == 0) {
                state.outputHandler.onStreamIndexChanged(index);
                state.streamOffsetUs = streamOffsetUs;
            } else {
                TimestampedQueue streamOffsets = state.streamOffsets;
                long lastInput = state.lastInputTimeUs;
                streamOffsets.add(lastInput == -9223372036854775807L ? -4611686018427387904L : lastInput + 1L, streamOffsetUs);
            }
            this.lastPresentationTimeUs = streamOffsetUs;
        }
    }

    @Override
    public final boolean isEnded() {
        // True only after signalEndOfInput has set a final time and the output time equals exactly
        // that value.
        StreamState state = this.streamState;
        long finalInput = state.finalInputTimeUs;
        return finalInput != -9223372036854775807L && state.lastOutputTimeUs == finalInput;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
