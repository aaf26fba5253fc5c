/*
 * Hands one audio buffer to the renderer's AudioOutput and stores in writeSucceeded whether the
 * output is done with it (true) or the write has to be tried again (false). It applies any pending
 * output configuration, makes sure the track exists, sets the start media time on the first buffer
 * and checks that the buffer's timestamp matches the audio written so far. It then queues the
 * buffer and runs processBuffers. A buffer that is only partly consumed stays in
 * output.inputBuffer, and a later run skips the intake steps and keeps processing it. A
 * recoverable InitializationException propagates and leaves writeSucceeded unchanged.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.media3.exoplayer.audio.AudioSink;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WriteTask implements ThrowingRunnable {
    public final AudioRendererCore sink;
    public final ByteBuffer buffer;
    public final int encodedAccessUnitCount;
    public final long presentationTimeUs;

    public WriteTask(AudioRendererCore sink, ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount) {
        this.sink = sink;
        this.buffer = buffer;
        this.presentationTimeUs = presentationTimeUs;
        this.encodedAccessUnitCount = encodedAccessUnitCount;
    }

    @Override
    public final void run() throws AudioSink.InitializationException {
        AudioRendererCore renderer = this.sink;
        AtomicBoolean writeResult = renderer.writeSucceeded;
        AudioOutput output = renderer.audioOutput;
        PendingExceptionHolder exceptionHolder = output.initExceptionHolder;
        OutputConfig pendingConfig = output.pendingConfiguration;
        long timeUs = this.presentationTimeUs;
        boolean written = true;
        // Leaving this block early reports the buffer as not consumed.
        notWritten: {
            configApplied: {
                // A new configuration waits until earlier output has drained, and until then the
                // buffer is reported as not written.
                if (pendingConfig != null) {
                    if (!output.drainPendingOutput()) {
                        break notWritten;
                    }
                    if (output.track != null) {
                        TrackSpec previousSpec = output.configuration.mediaPeriodId;
                        OutputConfig nextConfig = output.pendingConfiguration;
                        output.applyOutputFormat(nextConfig.outputFormat, nextConfig.tag);
                        // When the new configuration's mediaPeriodId differs, pending data is
                        // played out first. Once none is left, the output is flushed and the break
                        // jumps past the adoption steps straight to track setup, without clearing
                        // pendingConfiguration here.
                        if (!output.pendingConfiguration.mediaPeriodId.equals(previousSpec)) {
                            output.playPendingData();
                            if (!output.hasPendingData()) {
                                output.flush(false);
                                break configApplied;
                            }
                            break notWritten;
                        }
                    }
                    // Clearing pendingConfiguration makes this block run once per change, and
                    // setupProcessors rebuilds processing for the adopted configuration.
                    output.configuration = output.pendingConfiguration;
                    output.pendingConfiguration = null;
                    output.setupProcessors();
                    AudioTrackWrapper currentTrack = output.track;
                    if (currentTrack != null) {
                        // For an offloaded track that keeps offload, the current stream is ended
                        // while it plays, and the position tracker and its timestamp poller are
                        // marked. The new configuration's start and end sample indices are then
                        // set as the offload delay and padding.
                        if (currentTrack.audioTrack.isOffloadedPlayback() && output.configuration.mediaPeriodId.offload) {
                            AudioTrackWrapper trackWrapper = output.track;
                            AudioTrack audioTrack = trackWrapper.audioTrack;
                            if (audioTrack.getPlayState() == 3) {
                                audioTrack.setOffloadEndOfStream();
                                PositionTracker tracker = trackWrapper.positionTracker;
                                tracker.offloadEndOfStream = true;
                                tracker.timestampPoller.timestamp.endOfStream = true;
                            }
                            AudioTrackWrapper trackWrapper2 = output.track;
                            OutputConfig config = output.configuration;
                            int startSampleIndex = config.startSampleIndex;
                            int endSampleIndex = config.endSampleIndex;
                            trackWrapper2.audioTrack.setOffloadDelayPadding(startSampleIndex, endSampleIndex);
                            output.offloadPaddingApplied = true;
                        }
                        // If the start time is already set, playback parameters are reapplied at
                        // this buffer's timestamp; otherwise the start-time step below does this.
                        if (!output.startTimeNeedsInit) {
                            output.updatePlaybackParameters();
                            output.applyParameters(timeUs);
                        }
                    }
                }
            }
            if (!output.isTrackInitialized()) {
                try {
                    if (!output.initializeTrack()) {
                        break notWritten;
                    }
                } catch (AudioSink.InitializationException e) {
                    // A recoverable failure is rethrown to the caller; any other failure goes to
                    // exceptionHolder.onError, and the buffer is reported as not written.
                    if (e.isRecoverable) {
                        throw e;
                    }
                    exceptionHolder.onError(e);
                    break notWritten;
                }
            }
            // A ready track clears any recorded init error, and both times go back to
            // Long.MIN_VALUE + 1, the value the stall check below also treats as unset.
            exceptionHolder.pendingException = null;
            exceptionHolder.deadlineMs = -9223372036854775807L;
            exceptionHolder.retryTimeMs = -9223372036854775807L;
            if (output.startTimeNeedsInit) {
                // The first buffer fixes the start media time, with negative timestamps clamped:
                // timeUs -5000 gives 0, and timeUs 40000 gives 40000.
                output.startMediaTimeUs = Math.max(0L, timeUs);
                output.startTimeNeedsSync = false;
                output.startTimeNeedsInit = false;
                if (output.usesPlaybackParams()) {
                    output.applyPlaybackParams();
                }
                output.updatePlaybackParameters();
                output.applyParameters(timeUs);
                if (output.playing) {
                    output.play();
                }
            }
            if (output.inputBuffer == null) {
                ByteBuffer byteBuffer = this.buffer;
                byteBuffer.order();
                // An empty buffer is reported as written at once, without changing any output
                // state.
                if (!byteBuffer.hasRemaining()) {
                    writeResult.set(written);
                    return;
                }
                // For encoded audio, the frames per access unit are taken from the first buffer;
                // if that yields 0, the buffer is reported as written without being queued.
                if (!output.configuration.isRawAudio() && output.framesPerEncodedSample == 0) {
                    output.framesPerEncodedSample = EncodedAudioUtil.getFramesPerEncodedSample(output.configuration.mediaPeriodId.encoding, byteBuffer);
                    if (output.framesPerEncodedSample == 0) {
                        writeResult.set(written);
                        return;
                    }
                }
                // Parameters that wait for a drain are applied only after the output drains to end
                // of stream, from this buffer's timestamp onward.
                if (output.afterDrainParameters != null) {
                    if (!output.drainToEndOfStream()) {
                        break notWritten;
                    }
                    output.applyParameters(timeUs);
                    output.afterDrainParameters = null;
                }
                long startTimeUs = output.startMediaTimeUs;
                OutputConfig config = output.configuration;
                // Frames so far are the PCM bytes divided by configuration.rendererIndex for raw
                // audio, or the encoded frame count otherwise, minus trimmed frames; the expected
                // time is the start time plus their duration at the input sample rate.
                long frames = (config.isRawAudio() ? output.submittedPcmBytes / output.configuration.rendererIndex : output.submittedEncodedFrames) - output.trimmer.trimmedFrameCount;
                long expectedTimeUs = startTimeUs + AdConstants.framesToDurationUs(config.inputFormat.sampleRate, frames);
                // A gap of more than 200000 us counts as a discontinuity: expected 1000000 and
                // actual 1250000 differ by 250000, so the listener receives an
                // UnexpectedDiscontinuityException and a resync is flagged.
                if (!output.startTimeNeedsSync && Math.abs(expectedTimeUs - timeUs) > 200000L) {
                    AudioSinkErrorHandler audioSinkErrorHandler = output.listener;
                    if (audioSinkErrorHandler != null) {
                        audioSinkErrorHandler.onAudioSinkError(new AudioSink.UnexpectedDiscontinuityException("Unexpected audio track timestamp discontinuity: expected " + expectedTimeUs + ", got " + timeUs));
                    }
                    output.startTimeNeedsSync = true;
                }
                // Resyncing drains first and then shifts the start time by the gap, 250000 in that
                // example, so expected and actual times agree again; a nonzero shift sets
                // allowPositionDiscontinuity on the listener's renderer.
                if (output.startTimeNeedsSync) {
                    if (!output.drainToEndOfStream()) {
                        break notWritten;
                    }
                    long adjustmentUs = timeUs - expectedTimeUs;
                    output.startMediaTimeUs += adjustmentUs;
                    output.startTimeNeedsSync = false;
                    output.applyParameters(timeUs);
                    AudioSinkErrorHandler audioSinkErrorHandler2 = output.listener;
                    if (audioSinkErrorHandler2 != null && adjustmentUs != 0L) {
                        audioSinkErrorHandler2.renderer.allowPositionDiscontinuity = true;
                    }
                }
                boolean isRawAudio = output.configuration.isRawAudio();
                int accessUnitCount = this.encodedAccessUnitCount;
                // Totals advance before processing, so the next buffer's expected time already
                // includes this one; for encoded audio, 1024 frames per unit and 2 units add 2048.
                if (isRawAudio) {
                    output.submittedPcmBytes += (long) byteBuffer.remaining();
                } else {
                    output.submittedEncodedFrames += (long) output.framesPerEncodedSample * accessUnitCount;
                }
                // The buffer becomes the output's pending input, with its size recorded and
                // nothing written yet; later runs resume from here.
                output.inputBuffer = byteBuffer;
                output.inputBufferAccessUnitCount = accessUnitCount;
                output.inputBufferSize = byteBuffer.remaining();
                output.inputBufferWritten = 0L;
            }
            output.processBuffers(timeUs);
            // Input that has been fully consumed is cleared and reported as written.
            if (!output.inputBuffer.hasRemaining()) {
                output.inputBuffer = null;
                output.inputBufferAccessUnitCount = 0;
                writeResult.set(written);
                return;
            }
            AudioTrackWrapper track = output.track;
            PositionTracker positionTracker = track.positionTracker;
            long headPosition = track.getPlaybackHeadPosition();
            // If a stall start is recorded, the head position is above 0 and the stall has lasted
            // at least 200 ms, the output is flushed and the buffer is reported as written instead
            // of retried.
            if (positionTracker.stallStartMs != -9223372036854775807L && headPosition > 0L) {
                positionTracker.clock.getClass();
                if (SystemClock.elapsedRealtime() - positionTracker.stallStartMs >= 200L) {
                    Logger2.warn("DefaultAudioSink", "Resetting stalled audio output");
                    output.flush(false);
                    writeResult.set(written);
                    return;
                }
            }
        }
        // Reached through every break and whenever processBuffers leaves data in the input buffer;
        // writeSucceeded then reads false.
        written = false;
        writeResult.set(written);
    }
}
