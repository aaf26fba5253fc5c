/*
 * Builder setters for a SpeechRecognitionRequest; each calls copyOnWrite before touching the
 * instance. The string setters require non-null values. Setting paragraph indices builds the given
 * builder and marks presence bit 1.
 */
package unnamed;

import java.util.Objects;

public final class SpeechRecognitionRequestBuilder extends MessageBuilder6 implements SpeechRecognitionRequestOrBuilder {
    public SpeechRecognitionRequestBuilder(LiteMessage liteMessage) {
        super(liteMessage);
    }

    public final void setAudioFormat(String audioFormat) {
        copyOnWrite();
        SpeechRecognitionRequest request = (SpeechRecognitionRequest) this.instance;
        Objects.requireNonNull(audioFormat);
        request.audioFormat = audioFormat;
    }

    public final void setExpectsMetadata(boolean expectsMetadata) {
        copyOnWrite();
        ((SpeechRecognitionRequest) this.instance).expectsMetadata = expectsMetadata;
    }

    public final void setParagraphIndices(ParagraphRangeBuilder paragraphRangeBuilder) {
        copyOnWrite();
        SpeechRecognitionRequest request = (SpeechRecognitionRequest) this.instance;
        ParagraphRange3 paragraphRange3 = (ParagraphRange3) paragraphRangeBuilder.build();
        request.paragraphIndices = paragraphRange3;
        // Only the message field records presence in bitField0; the string and boolean setters do
        // not.
        request.bitField0 |= 1;
    }

    public final void setPlaybackSessionId(String playbackSessionId) {
        copyOnWrite();
        SpeechRecognitionRequest request = (SpeechRecognitionRequest) this.instance;
        Objects.requireNonNull(playbackSessionId);
        request.playbackSessionId = playbackSessionId;
    }
}
