/*
 * Wraps a buffered extractor input so that its length, position and peek position are reported
 * relative to a fixed offset. Reads, peeks and skips pass straight through to the wrapped input
 * and are not shifted.
 */
package unnamed;

import java.util.Objects;

public final class OffsetInput implements SeekableInput
{
    public final BufferedExtractorInput input;
    public final long offset;

    public OffsetInput(BufferedExtractorInput input, long offset)
    {
        this.input = input;
        Objects.requireNonNull(input);
        this.offset = offset;
    }

    @Override
    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return input.peekFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final void resetPeekPosition() {
        // Zeroes the peek buffer position field of the wrapped input directly.
        input.peekBufferPosition = 0;
    }

    @Override
    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return input.readFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final void peekFully(int offset, byte[] buffer, int length) {
        // Its parameters are in a different order from the other peekFully, and end of input is
        // never allowed here.
        input.peekFully(buffer, offset, length, false);
    }

    @Override
    public final long getLength() {
        // Example: a wrapped length of 1000 with an offset of 200 reports 800, and a wrapped
        // position of 250 reports 50.
        return input.length - offset;
    }

    @Override
    public final long getPosition() {
        return input.position - offset;
    }

    @Override
    public final long getPeekPosition() {
        return input.getPeekPosition() - offset;
    }

    @Override
    public final void skipFully(int length) {
        // Passing false means reaching end of input is not allowed for the skip.
        input.skipFully(length, false);
    }

    @Override
    public final void advancePeekPosition(int length) {
        // Passing false means reaching end of input is not allowed for the peek advance.
        input.advancePeekPosition(length, false);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return input.read(buffer, offset, length);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) {
        // This overload never allows end of input, unlike the one that takes the flag.
        input.readFully(buffer, offset, length, false);
    }
}
