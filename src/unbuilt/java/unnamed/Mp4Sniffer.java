/*
 * Sniffs the start of a stream laid out as atoms, each with a 32-bit size and a 32-bit type, by
 * walking their headers through SeekableInput. The walk covers up to 4096 bytes, or the input
 * length if smaller, and is extended by the size of some container atoms. After each header, the
 * body is either descended into, read for brands, or skipped, and bytesSearched tracks how far the
 * walk has gone. A malformed size returns an AtomHeaderResult. A brand atom with no accepted brand
 * returns a TypedSniffResult. Otherwise the result combines whether an accepted brand was seen
 * with whether a fragmentation atom was met.
 */
package unnamed;

import java.util.Arrays;

public abstract class Mp4Sniffer {
    public static final int[] knownTypes = {};

    public static SniffResult parseAtoms(SeekableInput seekableInput, boolean findIncompatibleTypes) {
        long fileLength = seekableInput.getLength();
        // Example: a 1000-byte input limits the search to 1000 bytes. An unknown length (-1) or a
        // larger input keeps 4096.
        int searchLimit = (int) (fileLength != -1L && fileLength <= 4096L ? fileLength : 4096L);
        ByteReader atomHeader = new ByteReader(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < searchLimit) {
                atomHeader.reset(8);
                // End of input leaves the loop as not fragmented.
                if (seekableInput.readFullyOrEof(atomHeader.data, 0, 8, true)) {
                    // Masking reads the size as unsigned, so 0xFFFFFFF0 becomes 4294967280 rather
                    // than a negative number.
                    long atomSize = atomHeader.readInt() & 0xFFFFFFFFL;
                    int atomType = atomHeader.readInt();
                    int headerSize;
                    // A size of 1 means a 64-bit size follows in the next 8 bytes, making the
                    // header 16 bytes long.
                    if (atomSize == 1L) {
                        seekableInput.peekFully(8, atomHeader.data, 8);
                        headerSize = 16;
                        atomHeader.skipBytes(16);
                        atomSize = atomHeader.readLargeSize();
                    } else {
                        // A size of 0 means the atom runs to the end of the input. The 8 is added
                        // back because the header is already consumed. Example: length 1000 with
                        // peek position 200 gives 808.
                        if (atomSize == 0L) {
                            long endPosition = seekableInput.getLength();
                            if (endPosition != -1L) {
                                atomSize = endPosition - seekableInput.getPeekPosition() + 8L;
                            }
                        }
                        headerSize = 8;
                    }
                    // A size still smaller than its header, such as 0 with an unknown length, ends
                    // the sniff with an AtomHeaderResult. The exception is one type with an 8-byte
                    // header, which is treated as header-only.
                    if (atomSize < headerSize) {
                        if (atomType != 1718773093 || headerSize != 8) {
                            return new AtomHeaderResult(atomType, headerSize, atomSize);
                        }
                        atomSize = headerSize;
                    }
                    bytesSearched += headerSize;
                    // These atoms extend the limit by their whole size, capped at the file length.
                    // Example: 4096 + 3000 = 7096, cut to 5000 for a 5000-byte file. The first
                    // type continues so its children are parsed next; the second falls through,
                    // and its body is skipped below.
                    if (atomType == 1836019574 || atomType == 1970628964) {
                        searchLimit += (int) atomSize;
                        if (fileLength != -1L && searchLimit > fileLength) {
                            searchLimit = (int) fileLength;
                        }
                        if (atomType == 1836019574) {
                            continue;
                        }
                    }
                    // Only the header has been consumed, so the next iteration reads the first
                    // child atom.
                    if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                        continue;
                    }
                    // Meeting either of these types marks the stream fragmented and ends the walk
                    // at once.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    if (atomType == 1835295092) {
                        foundGoodFileType = true;
                    }
                    // The walk ends as not fragmented when a body reaches the limit, or when an
                    // atom of the first type here is larger than 1,000,000 bytes. Example:
                    // bytesSearched 100 and atomSize 5000 with an 8-byte header reach 5092, which
                    // is not below a limit of 4096.
                    if ((atomType != 1937007212 || atomSize <= 1000000L) && bytesSearched + atomSize - headerSize < searchLimit) {
                        int atomDataSize = (int) (atomSize - headerSize);
                        bytesSearched += atomDataSize;
                        if (atomType == 1718909296) {
                            // A body under 8 bytes cannot hold the major brand plus the 4 bytes
                            // after it, so the sniff ends with an error result.
                            if (atomDataSize < 8) {
                                return new AtomHeaderResult(atomType, 8, atomDataSize);
                            }
                            atomHeader.reset(atomDataSize);
                            seekableInput.peekFully(0, atomHeader.data, atomDataSize);
                            int majorBrand = atomHeader.readInt();
                            if (isCompatibleBrand(majorBrand)) {
                                foundGoodFileType = true;
                            }
                            // The 4 bytes after the major brand are skipped, and the rest is read
                            // as 4-byte brands, with 1 to 3 trailing bytes ignored. Example: a
                            // 20-byte body yields 3 brands.
                            atomHeader.advance(4);
                            int compatibleBrandsCount = atomHeader.bytesLeft() / 4;
                            int[] compatibleBrands;
                            // Brands are read only when no accepted brand has been found yet, and
                            // reading stops at the first accepted one.
                            if (!foundGoodFileType && compatibleBrandsCount > 0) {
                                compatibleBrands = new int[compatibleBrandsCount];
                                for (int i = 0; i < compatibleBrandsCount; i++) {
                                    int brand = atomHeader.readInt();
                                    compatibleBrands[i] = brand;
                                    if (isCompatibleBrand(brand)) {
                                        foundGoodFileType = true;
                                        break;
                                    }
                                }
                            } else {
                                compatibleBrands = null;
                            }
                            // With no accepted brand, the sniff ends here and reports the major
                            // brand along with a copy of the brands read.
                            if (!foundGoodFileType) {
                                TypedSniffResult typedSniffResult = new TypedSniffResult();
                                typedSniffResult.majorBrand = majorBrand;
                                IntArraySet intArraySet;
                                if (compatibleBrands != null) {
                                    int length = compatibleBrands.length;
                                    if (length == 0) {
                                        intArraySet = IntArraySet.EMPTY;
                                    } else {
                                        Object empty = IntArraySet.EMPTY;
                                        int[] values = Arrays.copyOf(compatibleBrands, length);
                                        intArraySet = new IntArraySet();
                                        intArraySet.values = values;
                                        intArraySet.size = values.length;
                                    }
                                } else {
                                    intArraySet = IntArraySet.EMPTY;
                                }
                                typedSniffResult.compatibleBrands = intArraySet;
                                return typedSniffResult;
                            }
                        } else if (atomDataSize != 0) {
                            // Any other atom's body is skipped so the next header can be read.
                            seekableInput.skipFully(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        // With no accepted brand, the result is CONTINUE. Otherwise, when findIncompatibleTypes
        // differs from isFragmented, a fragmented stream gives MATCH and an unfragmented one
        // NO_MATCH; when they are equal, the result is null.
        return !foundGoodFileType ? SniffResults.CONTINUE : findIncompatibleTypes != isFragmented ? isFragmented ? SniffOutcomes.MATCH : SniffOutcomes.NO_MATCH : null;
    }

    private static boolean isCompatibleBrand(int brand) {
        // Brands whose first three bytes are "3gp" are always accepted
        if (brand >>> 8 == 3368816) {
            return true;
        }
        for (int i = 0; i < 29; i++) {
            if (knownTypes[i] == brand) {
                return true;
            }
        }
        return false;
    }
}
