/*
 * Audio processor that turns incoming PCM of several encodings into two-byte samples. onConfigure
 * accepts any linear PCM format. It returns NOT_SET for encoding 2 and a format with encoding 2
 * for all others. queueInput sizes an output buffer from the input byte count and the configured
 * encoding, writes two bytes per input sample, and marks the input consumed.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmEncoder extends PcmProcessorBase {
    // Converts the input samples to 16-bit little-endian PCM.
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Input byte count, rescaled below to two output bytes per sample. Example: 12 bytes of a
        // three-byte encoding give (12 / 3) * 2 = 8, and 16 bytes of an eight-byte encoding give
        // 16 / 4 = 4.
        int i = limit - position;
        switch (inputFormat.encoding) {
            case 3:
                i <<= 1;
                break;
            case 4:
                i /= 2;
                break;
            case 21:
                i = (i / 3) * 2;
                break;
            case 22:
            case 1610612736:
                i /= 2;
                break;
            case 268435456:
                break;
            case 1895825408:
                i /= 2;
                break;
            case 1342177280:
                i = (i / 3) * 2;
                break;
            case 1879048192:
            case 1912602624:
                i /= 4;
                break;
            default:
                // An encoding not listed goes to Failures.throwEmptyIllegalState and returns
                // before any output buffer is requested.
                Failures.throwEmptyIllegalState();
                return;
        }
        // All reads below use absolute indexes, so the input's position stays put until the end of
        // the method.
        ByteBuffer position2 = replaceOutputBuffer(i);
        switch (inputFormat.encoding) {
            case 3:
                // One-byte samples become a zero low byte followed by the unsigned byte minus 128,
                // so 0 maps to -128 and 255 to 127.
                while (position < limit) {
                    position2.put((byte) 0);
                    position2.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                while (position < limit) {
                    // Floats are clamped to [-1, 1], scaled by 32767 and written low byte first.
                    // Example: 0.5 gives 16383, written as 0xFF then 0x3F.
                    short s = (short) (int) (AdConstants.clamp(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    position2.put((byte) (s & 0xff));
                    position2.put((byte) (s >> 8 & 0xff));
                    position += 4;
                }
                break;
            case 21:
                while (position < limit) {
                    // Keeps bytes 1 and 2 of each three-byte sample in their stored order and
                    // drops byte 0.
                    position2.put(byteBuffer.get(position + 1));
                    position2.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 22:
                while (position < limit) {
                    // Keeps bytes 2 and 3 of each four-byte sample in their stored order and drops
                    // bytes 0 and 1.
                    position2.put(byteBuffer.get(position + 2));
                    position2.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    // Swaps the two bytes of each two-byte sample.
                    position2.put(byteBuffer.get(position + 1));
                    position2.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 1342177280:
                while (position < limit) {
                    // Writes bytes 1 and 0 of each three-byte sample, reversed, and drops byte 2.
                    position2.put(byteBuffer.get(position + 1));
                    position2.put(byteBuffer.get(position));
                    position += 3;
                }
                break;
            case 1610612736:
                while (position < limit) {
                    // Writes bytes 1 and 0 of each four-byte sample, reversed, and drops bytes 2
                    // and 3.
                    position2.put(byteBuffer.get(position + 1));
                    position2.put(byteBuffer.get(position));
                    position += 4;
                }
                break;
            case 1879048192:
                while (position < limit) {
                    // Eight-byte doubles are clamped to [-1, 1], scaled by 32767 and written low
                    // byte first.
                    short s = (short) (int) (Math.max(-1.0d, Math.min(byteBuffer.getDouble(position), 1.0d)) * 32767.0d);
                    position2.put((byte) (s & 0xff));
                    position2.put((byte) (s >> 8 & 0xff));
                    position += 8;
                }
                break;
            case 1895825408:
                while (position < limit) {
                    // The int is byte-reversed before its bits are read as a float, so this float
                    // is stored in the opposite byte order to the buffer's; it is then clamped and
                    // scaled like the float case.
                    short s = (short) (int) (AdConstants.clamp(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(position))), -1.0f, 1.0f) * 32767.0f);
                    position2.put((byte) (s & 0xff));
                    position2.put((byte) (s >> 8 & 0xff));
                    position += 4;
                }
                break;
            case 1912602624:
                while (position < limit) {
                    // Same as the double case, except that the long's bytes are reversed before
                    // conversion.
                    short s = (short) (int) (Math.max(-1.0d, Math.min(Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(position))), 1.0d)) * 32767.0d);
                    position2.put((byte) (s & 0xff));
                    position2.put((byte) (s >> 8 & 0xff));
                    position += 8;
                }
                break;
            default:
                Failures.throwEmptyIllegalState();
                return;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) position2).flip();
    }

    @Override
    public final PcmFormat onConfigure(PcmFormat format) throws AudioProcessor$UnhandledAudioFormatException {
        int i = format.encoding;
        if (AdConstants.isLinearPcm(i)) {
            // Sample rate and channel count carry over unchanged, and only the encoding becomes 2,
            // the two-byte layout queueInput writes.
            return i != 2 ? new PcmFormat(format.sampleRate, format.channelCount, 2) : PcmFormat.NOT_SET;
        }
        // Non-linear encodings are rejected here, so queueInput never sees them.
        throw new AudioProcessor$UnhandledAudioFormatException(format);
    }
}
