/*
 * Clips a wrapped media period to the window from startUs to endUs. Most calls pass straight to
 * mediaPeriod, and positions coming back from it are clamped into that window. Child sample
 * streams are wrapped in ClippingSampleStream objects that point back here. selectTracks decides
 * whether an initial discontinuity is pending, readDiscontinuity hands it out, and seekToUs clears
 * it; release also stops it from being reported. prepare must run before the child can report
 * preparation, because it installs this object as the child's callback.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource;

public final class ClippingMediaPeriod implements LayoutResult, PeriodCallback {
    /**
     * When set, prepare errors come from this instead of the child, and onPrepared stops
     * forwarding.
     */
    public ClippingMediaSource.IllegalClippingException sourceError;
    /**
     * Only when true does updateClipping recompute endsAtKeyFrame.
     */
    public boolean sampleAccurate;
    public long startUs;
    // Long.MIN_VALUE marks an end position that is not set.
    public long endUs;
    public PeriodCallback callback;
    public ClippingSampleStream[] sampleStreams;
    /**
     * Position of the discontinuity still to be reported; -9223372036854775807L means none is
     * pending.
     */
    public long pendingInitialDiscontinuityUs;
    /**
     * Last value readDiscontinuity returned, kept so a repeat of the same position can be dropped.
     */
    public long lastReadDiscontinuityUs;
    public boolean released;
    /**
     * Chooses how load and buffered positions at or past endUs are reported; see
     * getNextLoadPositionUs.
     */
    public boolean endsAtKeyFrame;
    public LayoutResult mediaPeriod;

    @Override
    public final void onContinueLoadingRequested(ContinuousLoader source) {
        // Passes this period rather than the child, so the listener sees the clipped period.
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void releasePeriod() {
        // Setting released makes hasPendingDiscontinuity return false from now on.
        this.released = true;
        this.mediaPeriod.releasePeriod();
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            final ClippingMediaSource.IllegalClippingException sourceError = this.sourceError;
            // The clipping error is checked first, so it takes precedence over any error the child
            // would throw.
            if (sourceError != null) {
                throw sourceError;
            }
            this.mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this rethrows the caught throwable unchanged, checked
            // or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs;
        // A pending value is returned unless the child has its own discontinuity, which then wins.
        // Pending 5000000 with no child discontinuity returns 5000000. A child discontinuity of
        // 3000000 with startUs 4000000 is clamped and returned as 4000000.
        if (this.hasPendingDiscontinuity()) {
            discontinuityUs = this.pendingInitialDiscontinuityUs;
            this.pendingInitialDiscontinuityUs = -9223372036854775807L;
            this.lastReadDiscontinuityUs = discontinuityUs;
            // With the pending value cleared, this reads the wrapped period's discontinuity.
            final long childDiscontinuityUs = this.readDiscontinuity();
            if (childDiscontinuityUs != -9223372036854775807L) {
                return childDiscontinuityUs;
            }
        } else {
            // Also reached after release, in which case any pending value is dropped here.
            this.pendingInitialDiscontinuityUs = -9223372036854775807L;
            final long childDiscontinuityUs = this.mediaPeriod.readDiscontinuity();
            if (childDiscontinuityUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            final long startUs = this.startUs;
            final long endUs = this.endUs;
            // With startUs 2000000 and endUs 8000000, a child value of 9000000 becomes 8000000 and
            // one of 1000000 becomes 2000000.
            discontinuityUs = Math.max(childDiscontinuityUs, startUs);
            if (endUs != Long.MIN_VALUE) {
                discontinuityUs = Math.min(discontinuityUs, endUs);
            }
            // Two child discontinuities that both fall before startUs both clamp to startUs, so
            // only the first is returned.
            if (discontinuityUs == this.lastReadDiscontinuityUs) {
                return -9223372036854775807L;
            }
            this.lastReadDiscontinuityUs = discontinuityUs;
        }
        return discontinuityUs;
    }

    /**
     * readDiscontinuity clears the pending value before its recursive call, so this returns false
     * there and the recursion goes only one level deep.
     */
    public final boolean hasPendingDiscontinuity() {
        return !this.released && this.pendingInitialDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        // If the clip ends on a key frame, a child position is capped at endUs. Otherwise a
        // position at or past endUs is reported as Long.MIN_VALUE, the same value the child uses
        // for none. With endUs 10000000 and a child value of 12000000, the first case gives
        // 10000000 and the second Long.MIN_VALUE.
        if (this.endsAtKeyFrame) {
            final long endUs = this.endUs;
            if (endUs != Long.MIN_VALUE && nextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(endUs, nextLoadPositionUs);
            }
        } else {
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                final long endUs = this.endUs;
                if (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs) {
                    return nextLoadPositionUs;
                }
            }
            nextLoadPositionUs = Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Same rule as getNextLoadPositionUs, applied to the buffered position.
        if (this.endsAtKeyFrame) {
            final long endUs = this.endUs;
            if (endUs != Long.MIN_VALUE && bufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(endUs, bufferedPositionUs);
            }
        } else {
            if (bufferedPositionUs != Long.MIN_VALUE) {
                final long endUs = this.endUs;
                if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
                    return bufferedPositionUs;
                }
            }
            bufferedPositionUs = Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public final void reevaluateBuffer(final long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(final LoadRequestInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final boolean isLoadingFinished() {
        return this.mediaPeriod.isLoadingFinished();
    }

    @Override
    public final long selectTracks(final SelectedTrack[] selections, final boolean[] mayRetainStreamFlags, final SampleSource[] streams, final boolean[] streamResetFlags, final long positionUs) {
        // Each entry of the caller's streams must be null or a ClippingSampleStream, or the cast
        // in the loop fails. The wrapper array is rebuilt on every call.
        this.sampleStreams = new ClippingSampleStream[streams.length];

        final SampleSource[] childStreams = new SampleSource[streams.length];
        // The update clause runs after the body, so each slot is unwrapped to the child stream of
        // the wrapper just stored.
        for (int i = 0; i < streams.length; childStreams[i] = ((this.sampleStreams[i] != null) ? this.sampleStreams[i].childStream : null), ++i) {
            this.sampleStreams[i] = (ClippingSampleStream) streams[i];
        }

        // The child may replace, clear or keep entries of childStreams; the pass below rewraps
        // whatever it leaves.
        final long selectPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);

        final long endUs = this.endUs;
        // The result is never earlier than the requested position and never past endUs: a request
        // for 3000000 with a child result of 2000000 and no end gives 3000000.
        long max = Math.max(selectPositionUs, positionUs);
        if (endUs != Long.MIN_VALUE) {
            max = Math.min(max, endUs);
        }

        boolean needsDiscontinuity = false;
        for (int j = 0; j < streams.length; ++j) {
            SampleSource childStream = childStreams[j];
            // The child released this slot, so its wrapper is dropped too.
            if (childStream == null) {
                this.sampleStreams[j] = null;
            }
            else if (this.sampleStreams[j] != null && this.sampleStreams[j].childStream == childStream) {
                // The child kept the same stream, so its wrapper is reused, and that wrapper's
                // flag counts only while a discontinuity is pending.
                if (this.pendingInitialDiscontinuityUs != -9223372036854775807L) {
                    needsDiscontinuity |= this.sampleStreams[j].needsInitialDiscontinuity;
                }
            }
            else {
                boolean streamNeedsDiscontinuity;
                // A new stream needs a discontinuity only while one is pending. On top of that,
                // either the child started earlier than requested, or it starts past zero in a
                // format whose samples are not all sync samples.
                if (this.pendingInitialDiscontinuityUs != -9223372036854775807L) {
                    if (selectPositionUs < positionUs) {
                        streamNeedsDiscontinuity = true;
                    } else if (selectPositionUs != 0L && selections[j] != null) {
                        Format format = selections[j].getSelectedFormat();
                        streamNeedsDiscontinuity = !MimeTypeUtil.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs);
                    } else {
                        streamNeedsDiscontinuity = false;
                    }
                } else {
                    streamNeedsDiscontinuity = false;
                }
                ClippingSampleStream sampleStream = new ClippingSampleStream();
                sampleStream.parent = this;
                sampleStream.childStream = childStreams[j];
                sampleStream.needsInitialDiscontinuity = streamNeedsDiscontinuity;
                this.sampleStreams[j] = sampleStream;
                needsDiscontinuity |= streamNeedsDiscontinuity;
            }
            // The caller's array ends up holding wrappers, never raw child streams.
            streams[j] = this.sampleStreams[j];
        }
        // The clamped position becomes the pending discontinuity only if some stream needs it.
        this.pendingInitialDiscontinuityUs = needsDiscontinuity ? max : -9223372036854775807L;
        return max;
    }

    @Override
    public final void discardBuffer(final long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    public final void updateClipping(final long startUs, final long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        if (this.sampleAccurate) {
            // True only when the child's key frame position for endUs is endUs itself; when
            // sampleAccurate is false the earlier value is kept.
            this.endsAtKeyFrame = (this.mediaPeriod.getKeyFramePositionUs(endUs) == endUs);
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(final long positionUs, final SeekParameters seekParameters) {
        // A seek to exactly the clip start returns startUs without asking the child.
        if (positionUs == this.startUs) {
            return this.startUs;
        }
        // Tolerances are capped so the adjusted seek cannot leave the window: startUs 1000000,
        // position 1300000 and a tolerance before of 500000 give 300000.
        final long toleranceBeforeUs = AdConstants.constrainValue(seekParameters.toleranceBeforeUs, 0L, positionUs - this.startUs);
        final long toleranceAfterUs = seekParameters.toleranceAfterUs;
        long endUs;
        // With no end set, the tolerance after is capped only by Long.MAX_VALUE minus the
        // position.
        if (this.endUs == Long.MIN_VALUE) {
            endUs = Long.MAX_VALUE;
        }
        else {
            endUs = this.endUs;
        }
        final long constrainedToleranceAfterUs = AdConstants.constrainValue(toleranceAfterUs, 0L, endUs - positionUs);
        SeekParameters clippedSeekParameters = seekParameters;
        // A new SeekParameters is built only when a cap changed one of the tolerances.
        if (toleranceBeforeUs != seekParameters.toleranceBeforeUs || constrainedToleranceAfterUs != seekParameters.toleranceAfterUs) {
            clippedSeekParameters = new SeekParameters(toleranceBeforeUs, constrainedToleranceAfterUs);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedSeekParameters);
    }

    @Override
    public final void onPrepared(final LayoutResult layoutResult) {
        // With a clipping error, preparation is not reported; maybeThrowPrepareError raises the
        // error instead.
        if (this.sourceError != null) {
            return;
        }
        this.callback.onPrepared(this);
    }

    @Override
    public final void prepare(final PeriodCallback callback, final long positionUs) {
        // Stored before the child prepares, so onPrepared, which the child calls on this, has a
        // callback to forward to.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final long seekToUs(final long positionUs) {
        // A seek drops any pending discontinuity and lets every wrapper report end of stream
        // again.
        this.pendingInitialDiscontinuityUs = -9223372036854775807L;
        final ClippingSampleStream[] streams = this.sampleStreams;
        for (int length = streams.length, i = 0; i < length; ++i) {
            if (streams[i] != null) {
                streams[i].sentEndOfStream = false;
            }
        }

        long seekPositionUs = this.mediaPeriod.seekToUs(positionUs);
        final long startUs = this.startUs;

        final long endUs = this.endUs;
        // The child's seek result is clamped into the window, as in readDiscontinuity.
        seekPositionUs = Math.max(seekPositionUs, startUs);
        if (endUs != Long.MIN_VALUE) {
            seekPositionUs = Math.min(seekPositionUs, endUs);
        }
        return seekPositionUs;
    }

    /**
     * Keeps the format's encoder delay only when the clip starts at zero, and its padding only
     * when the clip has no end; the other values are zeroed. With delay 1024, padding 576, startUs
     * 2000000 and no end, the result has delay 0 and padding 576.
     */
    public static void clearClippedEncoderDelayAndPadding(final FormatHolder formatHolder, final long startUs, final long endUs) {
        final Format format = formatHolder.format;
        final int encoderDelay = format.encoderDelay;
        final int encoderPadding = format.encoderPadding;
        // A format with neither value set is left as it is and not rebuilt.
        if (encoderDelay != 0 || encoderPadding != 0) {
            int newEncoderDelay = 0;
            if (startUs == 0L) {
                newEncoderDelay = encoderDelay;
            }
            int newEncoderPadding = 0;
            if (endUs == Long.MIN_VALUE) {
                newEncoderPadding = encoderPadding;
            }
            final FormatBuilder builder = format.buildUpon();
            builder.encoderDelay = newEncoderDelay;
            builder.encoderPadding = newEncoderPadding;
            formatHolder.format = builder.build();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
