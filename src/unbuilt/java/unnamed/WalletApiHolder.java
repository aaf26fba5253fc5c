/*
 * Builds, once at class load, the shared "Wallet.API" pair from a new client builder and default
 * options.
 */
package unnamed;

public abstract class WalletApiHolder {
    public static final NamedPair api;

    static {
        ApiOptions apiOptions = new ApiOptions();
        WalletClientBuilder clientBuilder = new WalletClientBuilder();
        api = new NamedPair("Wallet.API", clientBuilder, apiOptions);
    }
}
