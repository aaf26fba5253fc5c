package unnamed;

public final class BitReader {
  public byte[] data;
  public int bytePos;
  public int bitPos;

  public final boolean readBoolean() {
    boolean z = true;
    if (((this.data[this.bytePos] & 0xFF) >> this.bitPos & 0x01) != 1) {
      z = false;
    }
    skipBits(1);
    return z;
  }

  public final int readBits(int i) {
    int i2 = this.bytePos;
    // Bits are read least-significant first: the rest of the current byte, then whole bytes
    // shifted above it, masked to i bits. With bitPos 6 and i 4, two bits come from each byte.
    int min = Math.min(i, 8 - this.bitPos);
    byte[] bArr = this.data;
    int i3 = i2 + 1;
    int i4 = ((bArr[i2] & 0xFF) >> this.bitPos) & (0xFF >> (8 - min));
    int i5 = min;
    while (i5 < i) {
      i4 |= (bArr[i3] & 0xFF) << i5;
      i3++;
      i5 += 8;
    }
    skipBits(i);
    return (-1 >>> (32 - i)) & i4;
  }

  public final void skipBits(int i) {
    this.bytePos += i / 8;
    this.bitPos += i - ((i / 8) * 8);
    if (this.bitPos > 7) {
      this.bytePos++;
      this.bitPos -= 8;
    }
  }
}
