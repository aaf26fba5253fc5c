/*
 * Extracts closed-caption byte blocks from SEI messages and hands a copy to each output.
 * parseSeiMessages walks the messages in the buffer, decodes each type and size, and passes
 * matching type-4 payloads to parseCaptionData. parseCaptionData reads the block count and appends
 * the bytes, stamped with timeUs, to every SampleOutput.
 */
package unnamed;

public abstract class CeaSeiParser {
    public static void parseCaptionData(long timeUs, ParsableByteArray data, SampleOutput[] outputs) {
        int flags = data.readUnsignedByte();
        if ((flags & 64) != 0) {
            data.skipBytes(1);
            // The low five bits count three-byte items; e.g. flags 69 has bit 64 set and 69 & 31 =
            // 5, giving 15 bytes, read after the single skipped byte.
            int size = (flags & 31) * 3;
            int start = data.position;
            for (SampleOutput output : outputs) {
                // Rewinding to start before each output makes every output read the same bytes.
                data.position = start;
                output.appendSample(size, data);
                output.sampleMetadata(timeUs, 1, size, 0, null);
            }
        }
    }

    public static void parseSeiMessages(long timeUs, ParsableByteArray data, SampleOutput[] outputs) {
        int payloadType;
        while (data.bytesLeft() > 1) {
            int typeSum = 0;
            // Both header values are encoded as runs of 255 bytes followed by a final byte.
            while (true) {
                if (data.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                // e.g. bytes 255, 255, 10 add up to 520; running out of bytes gives -1.
                int value = data.readUnsignedByte();
                typeSum += value;
                if (value != 255) {
                    payloadType = typeSum;
                    break;
                }
            }
            int payloadSize = 0;
            while (true) {
                if (data.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                int value = data.readUnsignedByte();
                payloadSize += value;
                if (value != 255) {
                    break;
                }
            }
            // Set before any payload byte is read, so the cursor resumes at the payload end
            // however many bytes the check below consumed.
            int nextPosition = data.position + payloadSize;
            // A header cut short or a size past the remaining bytes jumps to the limit, which also
            // ends the loop.
            if (payloadSize == -1 || payloadSize > data.bytesLeft()) {
                Logger2.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = data.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int headerByte = data.readUnsignedByte();
                int shortValue = data.readUnsignedShort();
                int intValue = shortValue == 49 ? data.readInt() : 0;
                int typeByte = data.readUnsignedByte();
                if (shortValue == 47) {
                    data.skipBytes(1);
                }
                // A payload passes only with the expected header byte, one of the two short values
                // and type byte 3; the 49 form also needs a fixed int value.
                boolean valid = headerByte == 181 && (shortValue == 49 || shortValue == 47) && typeByte == 3;
                if (shortValue == 49) {
                    valid &= intValue == 1195456820;
                }
                if (valid) {
                    parseCaptionData(timeUs, data, outputs);
                }
            }
            data.position = nextPosition;
        }
    }
}
