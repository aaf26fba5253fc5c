/*
 * Singleton provider whose get returns the BooleanFlags held by a wrapper made once in the static
 * initializer.
 */
package unnamed;

public final class ProviderSingleton2 implements Provider4 {
	public static final ProviderSingleton2 INSTANCE;
	public ConstantSupplier3 delegate;
	
	static {
		final ProviderSingleton2 instance;
		(instance = new ProviderSingleton2()).delegate = HelperWrappers.wrapValue(new BooleanFlags());
		INSTANCE = instance;
	}
	
	@Override
	public final Object get() {
		return (BooleanFlags) delegate.instance;
	}
}
