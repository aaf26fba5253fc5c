package unnamed;

/**
 * Holds one ProxyFuture, created from a new ProviderFactory2 when the class initializes.
 */
public abstract class SharedProviders {
	public static final ProxyFuture sharedProvider = ComposeHelpers.createSource(new ProviderFactory2());
}
