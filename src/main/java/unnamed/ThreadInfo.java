/*
 * Immutable pair of an enabled flag and a millisecond timestamp, fixed at construction.
 */
package unnamed;

public final class ThreadInfo {
  public final boolean enabled;
  public final long timestampMillis;

  public ThreadInfo(boolean enabled, long currentTimeMillis) {
    this.enabled = enabled;
    this.timestampMillis = currentTimeMillis;
  }
}
