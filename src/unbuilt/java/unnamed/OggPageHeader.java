/*
 * Reads an Ogg page header from the input into the public fields, and can scan forward to the next
 * page. populate fills version, granule position, segment count, header size and payload size from
 * the 27-byte fixed header and the lace table after it. skipToPageHeader searches for the capture
 * pattern one byte step at a time. In quiet mode a short read or a bad revision returns false
 * instead of throwing.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

/** Holds data parsed from an Ogg page header. */
public final class OggPageHeader {

  public short version;
  public long granulePosition;
  public int headerSize;
  public int payloadSize;
  public short pageSegmentCount;

  /**
   * Sized 255, the largest segment count a page can hold.
   */
  public final int[] laceValues = new int[255];

  public final smj scratch = new smj(255);

  public final boolean populate(ml7 input, boolean quiet)
      throws IOException {
    // Cleared first so a failed read leaves no values from the previous page.
    version = 0;
    granulePosition = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;

    scratch.L(27);
    boolean headerRead;
    try {
      headerRead = input.c(scratch.a, 0, 27, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      headerRead = false;
    }
    if (!headerRead
        || scratch.D() != 0x4f676753) { // "OggS"
      return false;
    }

    int revision = scratch.B();
    if (revision != 0) {
      if (quiet) {
        return false;
      }
      throw ParserException.b("unsupported bit stream revision");
    }

    this.version = (short) scratch.B();
    this.granulePosition = scratch.q();
    // Three reads are discarded to reach the segment count.
    scratch.s();
    scratch.s();
    scratch.s();
    this.pageSegmentCount = (short) scratch.B();

    // A page with 3 segments has a 27 + 3 = 30 byte header, and lace values 255, 255 and 10 give a
    // payloadSize of 520.
    this.headerSize = 27 + this.pageSegmentCount;

    scratch.L(pageSegmentCount);
    boolean segmentsRead;
    try {
      segmentsRead = input.c(scratch.a, 0, pageSegmentCount, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      segmentsRead = false;
    }
    if (!segmentsRead) {
      return false;
    }
    for (int i = 0; i < pageSegmentCount; i++) {
      laceValues[i] = scratch.B();
      payloadSize += laceValues[i];
    }

    return true;
  }

  public final boolean skipToPageHeader(ml7 input, long limit)
      throws IOException {
    scratch.L(4);
    while (limit == -1 || (input.d + 4) < limit) {
      boolean read = false;
      try {
        read = input.c(scratch.a, 0, 4, true);
      } catch (EOFException e) {
        // End of input: stop searching.
      }
      if (!read) {
        break;
      }
      scratch.b = 0;
      if (scratch.D() == 0x4f676753) { // "OggS"
        input.f = 0;
        return true;
      }
      // No match, so advance one byte and retry; this finds the pattern at any offset.
      input.q(1, false);
    }

    // With no match, the remaining bytes up to limit are skipped one at a time until the input
    // ends.
    while (limit == -1 || input.d < limit) {
      if (input.p(1) == -1) {
        break;
      }
    }
    return false;
  }
}
