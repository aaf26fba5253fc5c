/*
 * Accepts int codes by mode. Mode 0 accepts any code that LogType resolves; any other mode accepts
 * only 120, and only while LOG_UNKNOWN is non-null.
 */
package unnamed;

public final class KeyFilter implements IntFilter {
    public final byte mode;

    public static final IntFilter STRICT_FILTER = new KeyFilter((byte) 1);
    public static final IntFilter DEFAULT_FILTER = new KeyFilter((byte) 0);

    public KeyFilter(byte mode) {
      this.mode = mode;
    }

    @Override
    public final boolean accepts(int code) {
      if (mode == 0) return LogType.fromId(code) != null;
      return (code == 120) ? LogTypeCode.LOG_UNKNOWN != null : false;
    }
  }
