package unnamed;

/**
 * A supplier which throws when invoked.
 */
public final class ThrowingSupplier implements Supplier2 {

  /**
   * A shared instance for places where a supplier is required but must never be invoked.
   */
  public static final ThrowingSupplier INSTANCE = new ThrowingSupplier();

  @Override
  public final Object get() {
    throw new IllegalStateException("Should not be called");
  }
}
