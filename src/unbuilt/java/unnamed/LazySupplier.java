/*
 * Shares one ExperimentFlags object through a singleton. The object is wrapped once in the static
 * initializer, and get returns the wrapped value cast back to ExperimentFlags.
 */
package unnamed;

public final class LazySupplier implements InstanceProvider {
  public static final LazySupplier INSTANCE;

  public WrappedValue delegate;

  static {
    LazySupplier supplier = new LazySupplier();
    supplier.delegate = HelperWrappers.wrapValue(new ExperimentFlags());
    INSTANCE = supplier;
  }

  @Override
  public final Object get() {
    return (ExperimentFlags) this.delegate.value;
  }
}
