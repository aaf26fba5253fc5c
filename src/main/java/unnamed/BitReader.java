package unnamed;

public final class BitReader {
  public byte[] data;
  public int bytePos;
  public int bitPos;

  public final boolean readBoolean() {
    boolean set = true;
    if (((this.data[this.bytePos] & 0xFF) >> this.bitPos & 0x01) != 1) {
      set = false;
    }
    skipBits(1);
    return set;
  }

  public final int readBits(int count) {
    int pos = this.bytePos;
    // Bits are read least-significant first: the rest of the current byte, then whole bytes
    // shifted above it, masked to count bits. With bitPos 6 and count 4, two bits come from each
    // byte.
    int min = Math.min(count, 8 - this.bitPos);
    byte[] bArr = this.data;
    int nextByte = pos + 1;
    int result = ((bArr[pos] & 0xFF) >> this.bitPos) & (0xFF >> (8 - min));
    int shift = min;
    while (shift < count) {
      result |= (bArr[nextByte] & 0xFF) << shift;
      nextByte++;
      shift += 8;
    }
    skipBits(count);
    return (-1 >>> (32 - count)) & result;
  }

  public final void skipBits(int count) {
    this.bytePos += count / 8;
    this.bitPos += count - ((count / 8) * 8);
    if (this.bitPos > 7) {
      this.bytePos++;
      this.bitPos -= 8;
    }
  }
}
