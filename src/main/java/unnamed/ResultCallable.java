package unnamed;

/**
 * A single-method source of a ListenableFuture, produced by call.
 */
public interface ResultCallable {

  ListenableFuture call();
}
