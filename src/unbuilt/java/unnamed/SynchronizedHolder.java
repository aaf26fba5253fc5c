/*
 * Pairs a value source with a volatile cached value, and keeps one lock object that all instances
 * share.
 */
package unnamed;

public final class SynchronizedHolder {
  public final ValueSource source;
  public volatile HeldValue cachedValue;

  public static final Object lock = new Object();

  public SynchronizedHolder(ValueSource source) {
    this.source = source;
  }
}
