package unnamed;

/**
 * Scans the top-level boxes of an ISO base media file.
 */
public abstract class Mp4BoxScanner {

    /**
     * Checks that the first box has the expected type and major brand and, if requested, that a
     * later top-level box has the expected type.
     *
     * @param seekableInput The input to read.
     * @param checkMeta Whether a later box of the expected type must also be found.
     * @return Whether the expected boxes were found.
     */
    public static boolean hasMoovBox(SeekableInput seekableInput, boolean checkMeta) {
        // Sixteen bytes hold an 8-byte header plus a 64-bit size.
        ByteReader scratch = new ByteReader(16);
        boolean isMoovOrMetaFound = false;
        boolean shouldSearchForMeta = true;

        while (true) {
            scratch.reset(8);
            // Running out of input ends the scan. The result is false unless the box was already
            // found.
            if (!seekableInput.readFully(scratch.data, 0, 8, true)) {
                break;
            }

            // Check basic header information.
            long atomSize = scratch.readInt() & 0xFFFFFFFFL;
            int atomType = scratch.readInt();
            int headerSizeBytes = 8;
            // A size of 1 means that a 64-bit size follows the type.
            if (atomSize == 1) {
                if (!seekableInput.readFully(
                        scratch.data, 8, 8, true)) {
                    break;
                }
                headerSizeBytes = 16;
                scratch.skipBytes(16);
                atomSize = scratch.readLargeSize();
            }

            // A box cannot be smaller than its own header.
            if (atomSize < headerSizeBytes) {
                break;
            }

            // For example, a 24-byte box with an 8-byte header has a 16-byte payload.
            int payloadSize = (int) (atomSize - headerSizeBytes);

            // Check the type of the atom.
            if (!shouldSearchForMeta) {
                // After the first box, boxes are skipped one by one until one of the expected type
                // is found.
                if (atomType == 1836086884) {
                    isMoovOrMetaFound = true;
                    break;
                }

                // Skip potential atom data in order to read all atoms.
                if (payloadSize != 0) {
                    seekableInput.skipFully(payloadSize, false);
                }
            } else {
                // The first box must have the expected type and hold at least a brand.
                if (atomType != 1718909296 || payloadSize < 8) {
                    break;
                }
                scratch.reset(4);
                // Only the first 4 payload bytes are read, so 703 skips the remaining payloadSize
                // minus 4 bytes.
                seekableInput.readFully(scratch.data, 0, 4, false);
                if (scratch.readInt()
                        != 1751476579) {
                    break;
                }
                // Otherwise check the next box.
                if (!checkMeta) {
                    isMoovOrMetaFound = true;
                    break;
                }
                shouldSearchForMeta = false;
                seekableInput.skipFully(payloadSize - 4, false);
            }
        }

        return isMoovOrMetaFound;
    }

}
