/*
 * Holds a media track's input and output formats, renderer index, track type, period id, pipeline
 * set, track group, period uid and tag in final fields, plus mutable start and end sample indices
 * that are seeded from the input format. withMediaPeriodId copies every field but the period id
 * into a new holder, then copies the current indices over the seeded ones. isRawAudio compares the
 * input format's MIME type with audio/raw.
 */
package unnamed;

import java.util.Objects;

public final class MediaSampleHolder {

    public final SlotItem inputFormat;

    public final SlotItem outputFormat;

    public final int rendererIndex;

    public final int trackType;

    public final PeriodKey mediaPeriodId;

    public final PipelineSet pipelineSet;

    public final TrackGroupInfo trackGroup;

    public final Object periodUid;

    public final String tag;

    public int startSampleIndex;

    public int endSampleIndex;

    public MediaSampleHolder(
            SlotItem inputFormat,
            SlotItem outputFormat,
            int rendererIndex,
            int trackType,
            PeriodKey mediaPeriodId,
            PipelineSet pipelineSet,
            TrackGroupInfo trackGroup,
            Object periodUid,
            String tag) {
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.rendererIndex = rendererIndex;
        this.trackType = trackType;
        this.mediaPeriodId = mediaPeriodId;
        this.pipelineSet = pipelineSet;
        this.trackGroup = trackGroup;
        this.periodUid = periodUid;
        this.tag = tag;
        // inputFormat must be non-null, because its indices are read here.
        this.startSampleIndex = inputFormat.startSampleIndex;
        this.endSampleIndex = inputFormat.endSampleIndex;
    }

    /**
     * Returns a copy with {@code mediaPeriodId} replaced.
     */
    public MediaSampleHolder withMediaPeriodId(PeriodKey mediaPeriodId) {
        MediaSampleHolder other =
                new MediaSampleHolder(
                        this.inputFormat,
                        this.outputFormat,
                        this.rendererIndex,
                        this.trackType,
                        mediaPeriodId,
                        this.pipelineSet,
                        this.trackGroup,
                        this.periodUid,
                        this.tag);
        // Overwrites the indices that the constructor has just copied from inputFormat, so a start
        // index moved from 5 to 7 on this holder stays 7 in the copy instead of going back to 5.
        other.startSampleIndex = this.startSampleIndex;
        other.endSampleIndex = this.endSampleIndex;
        return other;
    }

    /**
     * Returns whether the input format's MIME type is raw audio.
     */
    public boolean isRawAudio() {
        // Objects.equals returns false for a null MIME type instead of throwing.
        return Objects.equals(this.inputFormat.mimeType, "audio/raw");
    }
}
