/*
 * Fills every slot of outputs with a TrackSink taken from an EventSink and gives it a format
 * derived from the matching entry in formats. Tracks get fresh ids from an IdSequence in slot
 * order, and formats must have at least as many entries as outputs has slots.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionTrackBuilder {
    public TimestampShifter timestampAdjuster;
    public List formats;
    public TrackSink[] outputs;

    public final void createTracks(EventSink out, IdSequence idGenerator) {
        TrackSink[] outputs = this.outputs;
        int i = 0;
        while (i < outputs.length) {
            // A new id is generated for each slot before currentId is read, so every track is
            // requested under its own id, with 3 as the second argument.
            idGenerator.generateNewId2();
            idGenerator.checkIdGenerated();
            TrackSink output = out.getRange(idGenerator.currentId, 3);
            TrackFormat format = (TrackFormat) this.formats.get(i);
            String mimeType = format.sampleMimeType;
            if (!"application/cea-608".equals(mimeType)) {
                "application/cea-708".equals(mimeType);
            }
            String id = format.id;
            // A format without an id falls back to the sequence's formatted id for this slot.
            if (id == null) {
                idGenerator.checkIdGenerated();
                id = idGenerator.formattedId;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            // The container type is the same for every track; only the sample type and the copied
            // fields below come from the source format.
            builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t");
            builder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            output.setFormat(builder.build());
            outputs[i] = output;
            ++i;
        }
    }
}
