package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class BytesEqualityMerger implements BiFunction {
  public byte[] fallbackBytes;

  public BytesEqualityMerger() {}

  /**
   * first is ignored. Returns second when its content equals fallbackBytes, otherwise
   * fallbackBytes.
   */
  @Override
  public final Object apply(Object first, Object second) {
    byte[] bArr = this.fallbackBytes;
    byte[] bytes = (byte[]) second;
    return Arrays.equals(bytes, bArr) ? bytes : bArr;
  }
}
