package unnamed;

/**
 * A single-method source of a Result2, produced by call.
 */
public interface ResultCallable {

  Result2 call();
}
