/*
 * Static helpers that read or skip fields of a packed bit stream through a BitReader.
 * readEscapedValue decodes a variable-length number in up to three fields, and skipOrientations
 * uses it to learn how many entries follow. skipFlags and skipOrientations only move the reader
 * forward, so the caller must invoke them at the exact point in the stream where those fields
 * begin.
 */
package unnamed;

public abstract class BitstreamHeaderReader {
    /**
     * Reads prefixBits bits; if they are all ones, the next acc1Bits field is added, and if that
     * field is also all ones, an acc2Bits field is added too. Example with prefixBits 2, acc1Bits
     * 3: bits 11 give 3, then 111 gives 3 + 7 = 10, then the acc2Bits field is added. Returns -1
     * as soon as the reader has too few bits left for the next field.
     */
    public static int readEscapedValue(BitReader reader, int prefixBits, int acc1Bits,
            int acc2Bits) {
        int maxValue1 = (1 << prefixBits) - 1;
        int maxValue2 = (1 << acc1Bits) - 1;
        // The sum is discarded: the call exists only so that Math.addExact throws
        // ArithmeticException when the largest possible result would overflow an int.
        Math.addExact(Math.addExact(maxValue1, maxValue2), 1 << acc2Bits);
        int value;
        if (reader.bitsLeft() < prefixBits) {
            value = -1;
        } else {
            value = reader.readBits(prefixBits);
            if (value == maxValue1) {
                if (reader.bitsLeft() < acc1Bits) {
                    value = -1;
                } else {
                    int extra = reader.readBits(acc1Bits);
                    value += extra;
                    if (extra == maxValue2) {
                        if (reader.bitsLeft() < acc2Bits) {
                            value = -1;
                        } else {
                            value += reader.readBits(acc2Bits);
                        }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Consumes 3 + 8 bits, then two flag bits, then 5 more bits if the first flag is set and 6
     * more if the second is, so 13 to 24 bits in all.
     */
    public static void skipFlags(BitReader reader) {
        reader.skipBits(3);
        reader.skipBits(8);
        boolean flag1 = reader.readBit();
        boolean flag2 = reader.readBit();
        if (flag1) {
            reader.skipBits(5);
        }
        if (flag2) {
            reader.skipBits(6);
        }
    }

    public static void skipOrientations(BitReader reader) {
        // A 2-bit format selects the layout: 0 is a fixed 6-bit field, 1 is a list of 7-bit
        // entries, 2 is a list of variable entries, and 3 reads only the entry count.
        int format = reader.readBits(2);
        if (format == 0) {
            reader.skipBits(6);
        } else {
            int prefixBits = 5, maxValue = 8, maxBits = 16;
            // The count is stored minus one, so a decoded 0 means one entry; a short stream
            // returns -1, which makes the count 0 and skips nothing.
            int set = readEscapedValue(reader, prefixBits, maxValue, maxBits) + 1;
            if (format == 1) {
                reader.skipBits(set * 7);
            } else if (format == 2) {
                int codecSize = 6;
                int zero = 0, mirrorV = 0, mirrorH = 5;
                // The flag bit sets the per-entry field size and multiplier: 8 bits times 1 when
                // set, otherwise 6 bits times 5, so the read value ranges up to 255 or up to 315.
                if (reader.readBit()) {
                    codecSize = 8;
                    mirrorV = 1;
                    mirrorH = 7;
                } else {
                    mirrorV = 5;
                }
                int i = 0;
                while (i < set) {
                    if (reader.readBit()) {
                        reader.skipBits(7);
                        zero = 0;
                    } else {
                        // The && short-circuits, so the mirrorH field is read only when the 2-bit
                        // value is 3, and the extra bit is skipped only when that field times
                        // mirrorV is non-zero.
                        if (reader.readBits(2) == 3 && reader.readBits(mirrorH) * mirrorV != 0) {
                            reader.skipBit();
                        }
                        zero = reader.readBits(codecSize) * mirrorV;
                        if (zero != 0 && zero != 180) {
                            reader.skipBit();
                        }
                        reader.skipBit();
                    }
                    // A value other than 0 or 180 with a set bit counts as two entries; zero was
                    // reset to 0 on the 7-bit path, so this never happens there.
                    if (zero != 0 && zero != 180 && reader.readBit()) {
                        i++;
                    }
                    i++;
                }
            }
        }
    }
}
