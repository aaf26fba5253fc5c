/*
 * Parses an AVC decoder configuration record from a ByteReader into an AvcConfig. Each parameter
 * set is copied out with a 4-byte start code in front of it. Picture size, cropping, aspect ratio,
 * reference-frame count and a codecs string come from the first SPS. With no SPS, the numeric
 * fields fall back to -1, the ratio to 1.0 and reference frames to 16, and codecs stays null.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

/** AVC configuration data. */
public final class AvcConfig {
    public ArrayList nalUnits;
    public int nalLengthSize;
    public int chromaFormat;
    public int bitDepth;
    public int width;
    public int height;
    public int cropLeft;
    public int cropRight;
    public int cropBottom;
    public float pixelWidthHeightRatio;
    public int maxNumRefFrames;
    public String codecs;

    /**
     * Reads in order from the reader's current position. A read past the data that raises
     * ArrayIndexOutOfBoundsException is rethrown as a ParserException.
     */
    public static AvcConfig parse(ByteReader byteReader) throws ParserException {
        try {
            // Skips the four header bytes that come before the NAL length-size byte.
            byteReader.skipBytes(4);
            // The low two bits hold the length size minus one, so 0..3 map to 1..4 bytes; for
            // example 0xFF gives 3 + 1 = 4.
            int nalLengthSize = (byteReader.readUnsignedByte() & 3) + 1;
            // A 3-byte length size is rejected with IllegalStateException, which the catch below
            // does not convert.
            if (nalLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList nalUnits = new ArrayList();
            // The low five bits give the SPS count, so there are at most 31 entries.
            int spsCount = byteReader.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                // Each entry is a 16-bit length followed by that many bytes. The bytes are copied
                // from the backing array at the offset taken before the skip.
                int length = byteReader.readUnsignedShort();
                int offset = byteReader.position;
                byteReader.skipBytes(length);
                byte[] data = byteReader.data;
                byte[] startCode = NalConstants.startCode;
                // The output is four bytes longer to hold the start code; a 10-byte SPS becomes a
                // 14-byte array.
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(data, offset, nalUnit, 4, length);
                nalUnits.add(nalUnit);
            }
            // The PPS count uses the full byte, unlike the SPS count. PPS units are appended after
            // all SPS units in the same list.
            int ppsCount = byteReader.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = byteReader.readUnsignedShort();
                int offset = byteReader.position;
                byteReader.skipBytes(length);
                byte[] data = byteReader.data;
                byte[] startCode = NalConstants.startCode;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(data, offset, nalUnit, 4, length);
                nalUnits.add(nalUnit);
            }
            int chromaFormat;
            int bitDepth;
            int width;
            int height;
            int cropLeft;
            int cropRight;
            int cropBottom;
            int maxNumRefFrames;
            float pixelWidthHeightRatio;
            String codecs;
            // Only the first SPS is parsed, starting at index 4, just past the prepended start
            // code.
            if (spsCount > 0) {
                byte[] sps = (byte[]) nalUnits.get(0);
                SpsData spsData = SpsParser.parseSps(4, (byte[]) nalUnits.get(0), sps.length);
                chromaFormat = spsData.chromaFormat;
                bitDepth = spsData.bitDepth;
                // The parser stores each dimension minus 8, so 8 is added back; a stored 1912
                // yields 1920.
                width = spsData.widthMinus8 + 8;
                height = spsData.heightMinus8 + 8;
                cropLeft = spsData.cropLeft;
                cropRight = spsData.cropRight;
                cropBottom = spsData.cropBottom;
                maxNumRefFrames = spsData.maxNumRefFrames;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                byte[] startCode = NalConstants.startCode;
                // Profile, constraint flags and level each become two uppercase hex digits; 100,
                // 0, 40 gives avc1.640028.
                codecs = String.format("avc1.%02X%02X%02X", Integer.valueOf(spsData.profileIdc), Integer.valueOf(spsData.constraintFlags), Integer.valueOf(spsData.levelIdc));
            } else {
                chromaFormat = -1;
                pixelWidthHeightRatio = 1.0f;
                codecs = null;
                maxNumRefFrames = 16;
                bitDepth = -1;
                width = -1;
                height = -1;
                cropLeft = -1;
                cropRight = -1;
                cropBottom = -1;
            }
            AvcConfig avcConfig = new AvcConfig();
            avcConfig.nalUnits = nalUnits;
            avcConfig.nalLengthSize = nalLengthSize;
            avcConfig.chromaFormat = chromaFormat;
            avcConfig.bitDepth = bitDepth;
            avcConfig.width = width;
            avcConfig.height = height;
            avcConfig.cropLeft = cropLeft;
            avcConfig.cropRight = cropRight;
            avcConfig.cropBottom = cropBottom;
            avcConfig.maxNumRefFrames = maxNumRefFrames;
            avcConfig.pixelWidthHeightRatio = pixelWidthHeightRatio;
            avcConfig.codecs = codecs;
            return avcConfig;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
