/*
 * Fills the timing fields of a TextPositionInfo message. Each setter first calls copyOnWrite and
 * then writes into the builder's instance. Each of the four LongIntMessage setters also ORs its
 * own presence bit into bitField0: 1 for position in paragraph, 2 for paragraph duration, 4 for
 * absolute position and 8 for total duration. Because the bits are OR'ed, setting one field leaves
 * the others' bits intact.
 */
package unnamed;

public final class ParagraphTimingBuilder extends MessageBuilder6
        implements ReadableMessage {
    public final void setAbsolutePosition(LongIntMessage absolutePosition) {
        copyOnWrite();
        TextPositionInfo textPositionInfo = (TextPositionInfo) this.instance;
        textPositionInfo.absolutePosition = absolutePosition;
        textPositionInfo.bitField0 |= 4;
    }

    public final void setParagraphDuration(
            LongIntMessage paragraphDurationMs) {
        copyOnWrite();
        TextPositionInfo textPositionInfo = (TextPositionInfo) this.instance;
        textPositionInfo.paragraphDuration = paragraphDurationMs;
        textPositionInfo.bitField0 |= 2;
    }

    public final void setParagraphIndex(int value) {
        // Unlike the message-valued setters, the int paragraph index sets no bit in bitField0.
        copyOnWrite();
        ((TextPositionInfo) this.instance).paragraphIndex = value;
    }

    public final void setPositionInParagraph(LongIntMessage positionInParagraphMs) {
        copyOnWrite();
        TextPositionInfo textPositionInfo = (TextPositionInfo) this.instance;
        textPositionInfo.positionInParagraph = positionInParagraphMs;
        textPositionInfo.bitField0 |= 1;
    }

    public final void setTotalDuration(LongIntMessage totalDurationMs) {
        copyOnWrite();
        TextPositionInfo textPositionInfo = (TextPositionInfo) this.instance;
        textPositionInfo.totalDuration = totalDurationMs;
        textPositionInfo.bitField0 |= 8;
    }

    public ParagraphTimingBuilder(ProtoMessage messageType) {
        super(messageType);
    }
}
