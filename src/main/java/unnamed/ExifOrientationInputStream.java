package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
  public int position;
  public final byte orientation;
  /**
   * The APP1 segment put after the two start-of-image bytes, up to the orientation byte: marker,
   * length 28, "Exif\0\0", a big-endian TIFF header whose first IFD holds one entry, tag 0x0112
   * (orientation) with format code 2 and count 1, a form ExifImageHeaderParser reads in this short
   * segment, and the value's high byte.
   */
  public static final byte[] HEADER_SEGMENT = {
      (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D,
      0x00, 0x2A, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00,
      0x01, 0x00};
  /** Stream position at which the orientation byte is emitted. */
  public static final int ORIENTATION_POSITION = 31;

  @Override
  public final int read() throws IOException {
    int result = this.position >= 2 && this.position <= ORIENTATION_POSITION
        ? (this.position == ORIENTATION_POSITION ? this.orientation & 255 : HEADER_SEGMENT[this.position - 2] & 255)
        : super.read();
    if (result != -1) {
      ++this.position;
    }
    return result;
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final long skip(long count) throws IOException {
    long skipped = this.position > ORIENTATION_POSITION ? super.skip(count)
        : this.position < 2 ? super.skip(Math.min(2 - this.position, count))
        : Math.min(ORIENTATION_POSITION + 1 - this.position, count);
    if (skipped > 0L) {
      this.position = (int) (this.position + skipped);
    }
    return skipped;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    int read;
    if (this.position > ORIENTATION_POSITION) {
      read = super.read(buffer, offset, length);
    } else if (this.position == ORIENTATION_POSITION) {
      buffer[offset] = this.orientation;
      read = 1;
    } else if (this.position < 2) {
      read = super.read(buffer, offset, Math.min(2 - this.position, length));
    } else {
      read = Math.min(ORIENTATION_POSITION - this.position, length);
      System.arraycopy(HEADER_SEGMENT, this.position - 2, buffer, offset, read);
    }
    if (read > 0) {
      this.position = read + this.position;
    }
    return read;
  }

  public ExifOrientationInputStream(InputStream in, int orientation) {
    super(in);
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException("Cannot add invalid orientation: ".concat(String.valueOf(orientation)));
    }
    this.orientation = (byte) orientation;
  }
}
