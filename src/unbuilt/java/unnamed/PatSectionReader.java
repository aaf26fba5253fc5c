/*
 * Parses an MPEG transport stream program association table section and adds an LzDecoder entry,
 * keyed by PID, for each program the tracker lacks.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

public final class PatSectionReader implements ResultListener3 {
    public BitReader bitReader;
    public jzt tracker;

    @Override
    public final void handleEvent(ByteReader sectionData) {
        jzt extractor = this.tracker;
        SparseArray pidStreams = extractor.g;
        BitReader bitArray = this.bitReader;
        // Accepts only table id 0 with the section syntax bit (0x80 of the second byte) set; any
        // other section is ignored.
        if (sectionData.readUnsignedByte() != 0 || (sectionData.readUnsignedByte() & 128) == 0) {
            return;
        }
        // With 10 bytes left after the header, programCount is 2 and the 2 spare bytes are
        // ignored.
        sectionData.skipBytes(6);
        int programCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            sectionData.readBytes(0, bitArray.data, 4);
            bitArray.setPosition(0);
            int programNumber = bitArray.readBits(16);
            bitArray.skipBits(3);
            // Program number 0 carries the network PID, which is skipped rather than registered.
            if (programNumber == 0) {
                bitArray.skipBits(13);
            } else {
                int pid = bitArray.readBits(13);
                // A known PID keeps its entry, so a repeated table adds nothing, and the tracker's
                // m grows once per new PID.
                if (pidStreams.get(pid) == null) {
                    SectionState sectionState = new SectionState();
                    sectionState.tracker = extractor;
                    byte[] headerBytes = new byte[5];
                    sectionState.data = new BitReader(headerBytes, 5);
                    sectionState.sections = new SparseArray<>();
                    sectionState.continuityCounters = new SparseIntArray();
                    sectionState.pid = pid;
                    pidStreams.put(pid, new LzDecoder(sectionState));
                    extractor.m++;
                }
            }
        }
        // Drops the entry for PID 0, which carries this table, so later packets on that PID find
        // none.
        pidStreams.remove(0);
    }

    @Override
    public final void handleUpdate(d5t timestampAdjuster, EventSink sink, IdSequence idSequence) {
    }
}
