/*
 * Builds codec initialization data from an Opus identification header, and computes an Opus
 * packet's duration from its table-of-contents byte. The first method returns a three-entry list.
 * The second method multiplies a frame count, taken from the low two bits, by a frame length,
 * taken from the top five configuration bits.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public abstract class OpusUtil {
    public static ArrayList buildOpusInitData(final byte[] header) {
        // Pre-skip sample count (little-endian) converted from 48 kHz samples to nanoseconds
        long preSkipNs = (((long)header[10]) & 0xFFL | ((((long)header[11]) & 0xFFL) << 8)) * 1000000000L / 48000L;
        final ArrayList initData = new ArrayList<>(3);
        // The entries are, in order: the raw header, the pre-skip value, and a constant of
        // 80,000,000 ns (80 ms). Both longs use native byte order.
        initData.add(header);
        initData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        initData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return initData;
    }

    public static long parseOpusPacketDurationUs(byte tocByte, byte frameCountByte) {
        int toc = ((int)tocByte) & 0xFF;
        int frameCount;
        // Codes 0, 1 and 2 fix the count at one, two and two frames. Only code 3 reads
        // frameCountByte, whose low six bits allow 0 to 63 frames.
        switch(toc & 3) {
            case 0: {
                frameCount = 1;
                break;
            }
            case 1: {
                frameCount = 2;
                break;
            }
            case 2: {
                frameCount = 2;
                break;
            }
            default: {
                frameCount = ((int)frameCountByte) & 0x3F;
            }
        }
        // Configurations 16 and up give 2.5, 5, 10 or 20 ms by size. Configurations 12 to 15 give
        // 10 or 20 ms by their low bit. Lower configurations give 10, 20 or 40 ms, or 60 ms when
        // size is 3. Example: TOC 0xFC gives code 0 and config 31, so the result is 1 * (2500 <<
        // 3) = 20,000 us.
        int config = toc >> 3;
        int size = config & 3;
        long frameDurationUs = 2500L;
        if(config >= 16) {
            frameDurationUs <<= size;
        }
        else if(config >= 12) {
            frameDurationUs = 10000L << (config & 1);
        }
        else if(size != 3) {
            frameDurationUs = 10000L << size;
        }
        else {
            frameDurationUs = 60000L;
        }
        return ((long)frameCount) * frameDurationUs;
    }
}
