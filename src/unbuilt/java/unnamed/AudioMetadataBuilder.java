/*
 * Setters that write into the AudioMetadataMessage held by the ProtoBuilder base, each calling
 * ensureMutable first so the instance may be changed. The string setters reject null with a
 * NullPointerException, and setParagraphIndices builds the given builder into a ParagraphIndices
 * before storing it.
 */
package unnamed;

import java.util.Objects;

public final class AudioMetadataBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {

    public final void setAudioFormat(String audioFormat) {
        super.ensureMutable();
        var self = (AudioMetadataMessage) super.instance;
        self.getClass();
        Objects.requireNonNull(audioFormat);
        self.audioFormat = audioFormat;
    }

    public final void setExpectsMetadata(boolean value) {
        super.ensureMutable();
        var self = (AudioMetadataMessage) super.instance;
        self.expectsMetadata = value;
    }

    public final void setParagraphIndices(ParagraphIndicesBuilder builder) {
        super.ensureMutable();
        var self = (AudioMetadataMessage) super.instance;
        var value = (ParagraphIndices) ((ProtoBuilder) builder).build();
        self.getClass();
        self.paragraphIndices = value;
        // Only this setter sets a bit in bitField0, bit 0x1, next to the stored paragraphIndices.
        self.bitField0 = self.bitField0 | 1;
    }

    public final void setPlaybackSessionId(String id) {
        super.ensureMutable();
        var self = (AudioMetadataMessage) super.instance;
        self.getClass();
        Objects.requireNonNull(id);
        self.playbackSessionId = id;
    }

    public AudioMetadataBuilder(ProtoMessage message) {
        super(message);
    }
}
