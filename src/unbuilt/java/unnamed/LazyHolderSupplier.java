/*
 * Singleton provider whose get returns the ProvidedValue made once in the static initializer and
 * wrapped by HelperWrappers.wrapValue, cast from the wrapper's instance field.
 */
package unnamed;

public final class LazyHolderSupplier implements Provider4 {
  public static final LazyHolderSupplier INSTANCE;
  public ConstantSupplier3 provider;

  static {
    LazyHolderSupplier supplier = new LazyHolderSupplier();
    supplier.provider = HelperWrappers.wrapValue(new ProvidedValue());
    INSTANCE = supplier;
  }

  @Override
  public final Object get() {
    return (ProvidedValue)this.provider.instance;
  }
}
