/*
 * Exposes a primary ViewModelFactoryInterface provider and a secondary ProviderExtras provider.
 */
package unnamed;

public interface ProviderPair2 {

    ViewModelFactoryInterface getPrimaryProvider();
    ProviderExtras getSecondaryProvider();

}
