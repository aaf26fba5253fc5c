/*
 * Builds emoji metadata for a Typeface from its memory-mapped font file. It walks the big-endian
 * OpenType table directory to find the meta table, scans that table's data maps for an emoji
 * record, then reads the record as a little-endian FlatBuffers-style table through its vtable.
 * From that table it fills glyphChars with two chars per entry and inserts one GlyphReference per
 * entry into a TrieNode. When a table or record cannot be found, it calls TypefaceUtils.fail and
 * returns null.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class TypefaceCreator {
    public char[] glyphChars;
    public TrieNode glyphs;
    public FontTable table;
    public Typeface typeface;

    public static TypefaceCreator create(Typeface typeface, MappedByteBuffer byteBuffer) {
        // Working on a duplicate leaves the caller's buffer position untouched; big-endian order
        // matches the OpenType layout.
        ByteBuffer bb = byteBuffer.duplicate();
        bb.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bb).position(bb.position() + 4);
        // The 4-byte version was skipped just above; the table count is read as an unsigned 16-bit
        // value.
        int numTables = 65535 & bb.getShort();
        // A count above 100 is rejected before any table record is read.
        if (numTables > 100) {
            TypefaceUtils.fail("Cannot read metadata.");
            return null;
        }
        ((Buffer) bb).position(bb.position() + 6);
        // Skipping the remaining 6 header bytes leaves the position on the first 16-byte table
        // record.
        long offset = -1L;
        for (int nextTable = 0; nextTable < numTables; nextTable++) {
            int tag = bb.getInt();
            ((Buffer) bb).position(bb.position() + 4);
            // Each record is tag, 4 skipped bytes, offset and 4 more skipped bytes; the mask keeps
            // the offset unsigned, e.g. 0xFFFFFFF0 becomes 4294967280 instead of a negative value.
            long tableOffset = bb.getInt() & 0xffffffffL;
            ((Buffer) bb).position(bb.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                offset = tableOffset;
                break;
            }
        }
        // -1 remains only when no record carried the meta tag.
        if (offset == -1) {
            TypefaceUtils.fail("Cannot read metadata.");
            return null;
        }
        // Moving by offset minus the current position lands at absolute position offset.
        int skip = (int) (offset - (long) bb.position());
        ((Buffer) bb).position(bb.position() + skip);

        ((Buffer) bb).position(bb.position() + 12);

        // The 12-byte meta header was skipped just above; the data-map count is read as unsigned.
        long numRecords = bb.getInt() & 0xffffffffL;
        long nextTable2 = 0;
        // Each data map is a tag, an offset relative to the meta table, and a length that is read
        // past.
        while (nextTable2 < numRecords) {
            int tag2 = bb.getInt();
            long tableOffset2 = bb.getInt() & 0xffffffffL;
            bb.getInt();
            // 'Emji' or 'emji' record
            if (1164798569 == tag2 || 1701669481 == tag2) {
                ((Buffer) bb).position((int) (tableOffset2 + offset));
                FontTable table = new FontTable();
                // The embedded table is little-endian: its root is the current position plus the
                // int stored there, and its vtable lies at the root minus the signed int at the
                // root, e.g. position 1000 holding 12 gives root 1012, and 8 at 1012 puts the
                // vtable at 1004; the vtable's first short is its length.
                bb.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = bb.getInt(bb.position()) + bb.position();
                table.buffer = bb;
                table.offset = rootOffset;
                int vtableOffset = table.vtableOffset = rootOffset - bb.getInt(rootOffset);
                table.vtableLength = table.buffer.getShort(vtableOffset);

                TypefaceCreator creator = new TypefaceCreator();
                creator.typeface = typeface;
                creator.table = table;

                creator.glyphs = new TrieNode(1024);

                // The vector length behind vtable slot 6 is read twice, once to size glyphChars
                // and once as the loop bound, so the two agree; an absent slot gives 0 for both,
                // e.g. a length of 5 gives 10 chars.
                int chartableOffset = table.offsetFor(6);

                int n3 = 0;
                if (chartableOffset != 0) {
                    n3 = chartableOffset + table.offset;
                    // The relative offset is followed to the vector, whose first int is its
                    // length.
                    n3 = n3 + table.buffer.getInt(n3);
                    n3 = table.buffer.getInt(n3);
                }
                char[] chars = new char[n3 << 1];
                creator.glyphChars = chars;

                chartableOffset = table.offsetFor(6);

                int glyphCount = 0;
                if (chartableOffset != 0) {
                    glyphCount = chartableOffset + table.offset;
                    glyphCount = glyphCount + table.buffer.getInt(glyphCount);
                    glyphCount = table.buffer.getInt(glyphCount);
                }

                for (int index = 0; index < glyphCount; index++) {
                    GlyphReference gr = new GlyphReference();
                    gr.depth = 0;
                    gr.creator = creator;
                    gr.index = index;

                    GlyphTable gt = gr.getTable();
                    int fieldOffset = gt.offsetFor(4);
                    // Each entry's slot-4 int is written as chars at index times two, e.g. entry 3
                    // writes at 6; a supplementary code point fills both chars, a BMP one only the
                    // first, and a missing field writes code point 0.
                    Character.toChars(fieldOffset != 0 ? gt.buffer.getInt(fieldOffset + gt.offset) : 0, creator.glyphChars, index << 1);

                    gt = gr.getTable();
                    fieldOffset = gt.offsetFor(16);
                    if (fieldOffset != 0) {
                        int vectorOffset = fieldOffset + gt.offset;
                        vectorOffset = vectorOffset + gt.buffer.getInt(vectorOffset);
                        gt.buffer.getInt(vectorOffset);
                    }

                    TrieNode trie = creator.glyphs;
                    gt = gr.getTable();
                    fieldOffset = gt.offsetFor(16);

                    int codepointCount = 0;
                    if (fieldOffset != 0) {
                        int vectorOffset = fieldOffset + gt.offset;
                        vectorOffset = vectorOffset + gt.buffer.getInt(vectorOffset);
                        codepointCount = gt.buffer.getInt(vectorOffset);
                    }
                    // The slot-16 vector length minus one is passed with start 0 to insert, e.g. a
                    // 3-element vector gives 2 and an absent vector gives -1.
                    codepointCount = codepointCount - 1;
                    trie.insert(gr, 0, codepointCount);
                }
                return creator;
            }
            ++nextTable2;
        }
        // Reached when no data map carries either emoji tag.
        TypefaceUtils.fail("Cannot read metadata.");
        return null;
    }
}
