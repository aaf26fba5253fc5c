package unnamed;

/**
 * Base resolver interface.
 */
public interface Resolver {
  /**
   * Single method that takes a FutureCompleter and returns the resolved object.
   */
  Object resolve(FutureCompleter completer);
}
