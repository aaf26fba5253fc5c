/*
 * Adds header offset observer registration, view action processing, a data fetcher getter and a
 * key-value cache getter to HostApi. Every default throws NullPointerException, so implementations
 * must override each method that callers use.
 */
package unnamed;

/** Host for header offset observers and related services; the defaults are not implemented. */
public interface HeaderOffsetHost extends HostApi {

  default void addHeaderOffsetObserver(HeaderOffsetObserver headerOffsetObserver) {
    throw new NullPointerException();
  }

  default void removeHeaderOffsetObserver(HeaderOffsetObserver headerOffsetObserver) {
    throw new NullPointerException();
  }

  default void processViewAction(byte[] viewAction, LoggingSettings loggingSettings) {
    throw new NullPointerException();
  }

  default ContentFetcher getAsyncDataFetcher() {
    throw new NullPointerException();
  }

  default ByteKeyCache getPersistentKeyValueCache() {
    throw new NullPointerException();
  }
}
