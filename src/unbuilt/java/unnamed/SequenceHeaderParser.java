/*
 * Parses a bit-packed header with a BitReader over a copy of the slice's remaining bytes. It walks
 * the fields in order so later fields land at the right offset, but keeps only the profile, five
 * flags and a layer count. Many reads are gated by earlier flags, so the branches must mirror the
 * layout exactly: changing one skip width shifts every field after it. All results are final
 * fields set in the constructor.
 */
package unnamed;

// Reads a sequence header from the slice's bytes and keeps the flags needed later.
public final class SequenceHeaderParser {
    public final int profileIdc;
    public final boolean stillPicture;
    public final boolean timingInfo;
    public final boolean decoderModelInfo;
    public final boolean colorDescription;
    public final boolean operatingPoints;
    public final boolean subLayers;
    public final int temporalLayers;

    public SequenceHeaderParser(BufferSlice sliceData) {
        // Copying through a read-only duplicate leaves the slice buffer's own position and limit
        // unchanged.
        byte[] bytes = new byte[sliceData.buffer.remaining()];
        sliceData.buffer.asReadOnlyBuffer().get(bytes);

        BitReader reader = new BitReader(bytes, bytes.length);
        // The profile is the first 3 bits, 0..7, and later selects the twelveBit, monochrome and
        // subsampling branches.
        this.profileIdc = reader.readBits(3);
        reader.skipBit();
        boolean stillPicture = reader.readBit();
        this.stillPicture = stillPicture;
        // In the still-picture form only 5 bits follow before the dimensions, the timing and
        // decoder model flags are forced false, and the per-entry loop is never entered.
        if (stillPicture) {
            reader.readBits(5);
            this.timingInfo = false;
            this.decoderModelInfo = false;
        } else {
            int bufferDelayLength = 0;
            // When this bit is set, 64 bits are skipped, followed by an optional variable-length
            // value: zeros are counted up to the first 1 bit, and that many further bits are
            // skipped. For example, 0001 followed by 101 gives a count of 3 and skips 101. A run
            // of 32 or more zeros skips nothing further.
            if (reader.readBit()) {
                reader.skipBits(16 + 32 + 16);
                if (reader.readBit()) {
                    int leadingZeros = 0;
                    while (!reader.readBit())
                        leadingZeros++;
                    if (leadingZeros < 32)
                        reader.skipBits(leadingZeros);
                }
                this.timingInfo = reader.readBit();
                if (this.timingInfo) {
                    // bufferDelayLength is the 5-bit field plus one, so 1..32; for example, a
                    // field value of 4 gives length 5, and each loop entry later skips 2*5+1 = 11
                    // bits.
                    bufferDelayLength = reader.readBits(5) + 1;
                    reader.skipBits(42);
                }
            } else {
                this.timingInfo = false;
            }
            this.decoderModelInfo = reader.readBit();
            // The 5-bit count gives 1..32 loop entries, because the loop runs from 0 through
            // initialDelay inclusive.
            int initialDelay = reader.readBits(5);
            // Each entry skips 12 bits and reads 5, and one more bit follows only when those 5
            // bits exceed 7; the first entry reads with readBit where later entries use skipBit,
            // and the value is discarded either way.
            for (int i = 0; i <= initialDelay; i++) {
                reader.skipBits(12);
                if (i == 0) {
                    if (reader.readBits(5) > 7) {
                        reader.readBit();
                    }
                } else if (reader.readBits(5) > 7) {
                    reader.skipBit();
                }
                // The && short-circuit means the presence bit is consumed only when timingInfo is
                // set; swapping the operands would consume a bit unconditionally.
                if (this.timingInfo && reader.readBit()) {
                    reader.skipBits(2 * bufferDelayLength + 1);
                }
                if (this.decoderModelInfo && reader.readBit()) {
                    if (i == 0) {
                        reader.readBits(4);
                    } else {
                        reader.skipBits(4);
                    }
                }
            }
        }
        // Widths are stored as bit counts minus one; for example, widthBits 10 means the width
        // value occupies 11 bits, which are skipped.
        int widthBits = reader.readBits(4);
        int heightBits = reader.readBits(4);
        reader.skipBits(widthBits + 1);
        reader.skipBits(heightBits + 1);
        // colorDescription is read only in the non-still form, and when it is set, 7 further bits
        // follow.
        if (!this.stillPicture) {
            this.colorDescription = reader.readBit();
        } else {
            this.colorDescription = false;
        }
        if (this.colorDescription) {
            reader.skipBits(4);
            reader.skipBits(3);
        }
        // These 3 bits are skipped in both forms.
        reader.skipBits(3);
        // Still headers take fixed defaults: both layer flags true and a temporal layer count of
        // 0.
        if (this.stillPicture) {
            this.subLayers = true;
            this.operatingPoints = true;
            this.temporalLayers = 0;
        } else {
            reader.skipBits(4);
            // decoderBuffered gates 2 extra bits here and, further down, the 3-bit temporalLayers
            // field.
            boolean decoderBuffered = reader.readBit();
            if (decoderBuffered) {
                reader.skipBits(2);
            }
            // When outputLayers is set, subLayers is forced true without consuming a bit;
            // otherwise the next bit decides.
            boolean outputLayers = reader.readBit();
            if (outputLayers) {
                this.subLayers = true;
            } else {
                this.subLayers = reader.readBit();
            }
            // operatingPoints follows the same pattern one level down, and defaults to true
            // without reading when subLayers is false.
            if (this.subLayers) {
                boolean outputSubLayers = reader.readBit();
                if (outputSubLayers) {
                    this.operatingPoints = true;
                } else {
                    this.operatingPoints = reader.readBit();
                }
            } else {
                this.operatingPoints = true;
            }
            if (decoderBuffered) {
                // The count is the 3-bit value plus one, so 1..8; for example, bits 011 give 4.
                int bufferSize = reader.readBits(3);
                int maxFrameNum = 1 + bufferSize;
                this.temporalLayers = maxFrameNum;
            } else {
                this.temporalLayers = 0;
            }
        }
        reader.skipBits(3);
        boolean highBitDepth = reader.readBit();
        // twelveBit is read only for profile 2 with highBitDepth set; monochrome is read for every
        // profile except 1, so profile 1 is never monochrome.
        boolean twelveBit = this.profileIdc == 2 &&
                highBitDepth ? reader.readBit() : false;
        boolean monochrome = this.profileIdc != 1 ? reader.readBit() : false;
        byte colorPrimaries;
        byte transferCharacteristics;
        byte matrixCoefficients;
        // Three 8-bit values are read only when this bit is set; otherwise all three are 0, which
        // differs from the triple 1, 13, 0 and so takes the subsampling path.
        if (reader.readBit()) {
            colorPrimaries = (byte) reader.readBits(8);
            transferCharacteristics = (byte) reader.readBits(8);
            matrixCoefficients = (byte) reader.readBits(8);
        } else {
            matrixCoefficients = 0;
            colorPrimaries = 0;
            transferCharacteristics = 0;
        }
        // A monochrome header skips one bit and reads no subsampling, and the exact triple 1, 13,
        // 0 consumes nothing here.
        if (monochrome) {
            reader.skipBit();
        } else if (colorPrimaries != 1 || transferCharacteristics != 13 ||
                matrixCoefficients != 0) {
            reader.skipBit();
            boolean subsamplingX = false;
            boolean subsamplingY = true;
            int profile = this.profileIdc;
            // Profile 0 sets both subsampling flags and profile 1 sets neither. Other profiles set
            // X and clear Y, unless twelveBit is set: then the first bit becomes X, and only when
            // it is set does a second bit become Y.
            if (profile == 0) {
                subsamplingX = true;
            } else if (profile == 1) {
                subsamplingY = false;
            } else if (twelveBit) {
                boolean firstBit = reader.readBit();
                if (firstBit) {
                    subsamplingX = reader.readBit();
                }
                subsamplingY = subsamplingX;
                subsamplingX = firstBit;
            } else {
                subsamplingY = false;
                subsamplingX = true;
            }
            // Two more bits follow only when both subsampling flags end up set, which always holds
            // for profile 0.
            if (subsamplingX && subsamplingY) {
                reader.readBits(2);
            }
        }
        reader.skipBit();
    }
}
