package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class BytesEqualityMerger implements BiFunction {
  public byte[] fallbackBytes;

  public BytesEqualityMerger() {}

  /**
   * obj is ignored. Returns obj2 when its content equals fallbackBytes, otherwise fallbackBytes.
   */
  @Override
  public final Object apply(Object obj, Object obj2) {
    byte[] bArr = this.fallbackBytes;
    byte[] bArr2 = (byte[]) obj2;
    return Arrays.equals(bArr2, bArr) ? bArr2 : bArr;
  }
}
