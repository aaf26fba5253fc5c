/*
 * Immutable width-and-height pair that is compared by value, usable as a hash key, and printed as
 * width, "x", height.
 */
package unnamed;

public final class PixelSize {

  /** The width. */
  public final int width;

  /** The height. */
  public final int height;

  public PixelSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PixelSize)) {
      return false;
    }
    PixelSize other = (PixelSize) obj;
    return width == other.width && height == other.height;
  }

  @Override
  public int hashCode() {
    // Width is rotated by 16 bits before the XOR so swapped sizes differ: 2x3 hashes to 0x20003
    // and 3x2 to 0x30002.
    return height ^ ((width << 16) | (width >>> 16));
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
