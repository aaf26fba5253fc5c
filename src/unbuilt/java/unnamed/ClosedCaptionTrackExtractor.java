/*
 * Sets up closed-caption output tracks for an MPEG transport stream and passes matching SEI
 * payloads to a CEA-608 reader. createTracks fills every slot of outputs with a new track whose
 * format comes from the entry at the same index in formats. consumeSeiPayload checks a fixed
 * header before handing the buffer on to cea608Reader.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionTrackExtractor {
    public List formats;
    public TrackSink[] outputs;
    public CaptionPayloadReader cea608Reader;

    public final void consumeSeiPayload(long j, ByteReader byteReader) {
        // Payloads shorter than 9 bytes are too short for the two ints and one byte read next, so
        // they are dropped.
        if (byteReader.bytesLeft() < 9) {
            return;
        }
        int n = byteReader.readInt();
        int n2 = byteReader.readInt();
        int cmp = byteReader.readUnsignedByte();
        // 1195456820 is the ASCII identifier "GA94".
        if (n != 434 || n2 != 1195456820 || cmp != 3) {
            return;
        }
        // The header has already been read at this point, so the reader gets the buffer starting
        // at the byte after it, along with j.
        cea608Reader.consume(j, byteReader);
    }

    public final void createTracks(EventSink extractorOutput, IdSequence idSequence) {
        TrackSink[] outputs = this.outputs;
        // formats must hold at least outputs.length entries, because entry i is read for each
        // slot.
        for (int i = 0; i < outputs.length; i++) {
            // Each pass takes a new id before asking for the track, so every output gets its own
            // trackId; formatId from the same sequence labels its format.
            idSequence.generateNewId();
            idSequence.checkStarted();
            TrackSink output = extractorOutput.track(idSequence.trackId, 3);
            TrackFormat format = (TrackFormat) this.formats.get(i);
            String mimeType = format.sampleMimeType;
            if (!"application/cea-608".equals(mimeType)) {
                "application/cea-708".equals(mimeType);
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            idSequence.checkStarted();
            builder.id = idSequence.formatId;
            // The container type is fixed for every track, while sample type, selection flags,
            // language, accessibility channel and initialization data are copied from the source
            // format.
            builder.containerMimeType = MimeTypeUtils.normalizeMimeType("video/mp2t");
            builder.sampleMimeType = MimeTypeUtils.normalizeMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            output.setFormat(builder.build());
            outputs[i] = output;
        }
    }
}
