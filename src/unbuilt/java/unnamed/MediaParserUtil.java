/*
 * Parses two media structures: a metadata entry list read with a chosen flag set, and a seek table
 * of position and offset pairs.
 */
package unnamed;

import java.util.Arrays;

public abstract class MediaParserUtil
{
    public static MediaEntryList parseMetadata(final sl7 extractorInput, final boolean skipDefault, final boolean useAlternate) {
        // skipDefault false selects DEFAULT_FLAGS. skipDefault true selects ALTERNATE_FLAGS when
        // useAlternate is set, and null otherwise.
        final MetadataFlags flags = skipDefault ? (useAlternate ? MetadataFlagSets.ALTERNATE_FLAGS : null) : MetadataFlagSets.DEFAULT_FLAGS;
        final MetadataParser metadataParser = new MetadataParser();
        MediaEntryList result = null;
        final MediaEntryList parsed = metadataParser.parse(extractorInput, flags, 0);
        // A null result and a result with no entries both give null.
        if (parsed != null) {
            if (parsed.entries.length != 0) {
                result = parsed;
            }
        }
        return result;
    }
    
    public static SeekTable parseSeekTable(final ByteReader byteReader) {
        byteReader.skipBytes(1);
        final int length = byteReader.readLength();
        final long end = (long)byteReader.position + length;
        // each seek point takes 18 bytes
        final int count = length / 18;
        long[] positions = new long[count];
        long[] offsets = new long[count];
        int i = 0;
        while (i < count) {
            final long value = byteReader.readLong();
            // A position of -1 ends the table early, and both arrays are trimmed to the points
            // read so far.
            if (value == -1L) {
                positions = Arrays.copyOf(positions, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            positions[i] = value;
            offsets[i] = byteReader.readLong();
            byteReader.skipBytes(2);
            ++i;
        }
        // Skipping to end leaves the reader after the block even after an early stop or leftover
        // bytes.
        byteReader.skipBytes((int)(end - byteReader.position));
        final SeekTable seekTable = new SeekTable();
        seekTable.positions = positions;
        seekTable.offsets = offsets;
        return seekTable;
    }
}
