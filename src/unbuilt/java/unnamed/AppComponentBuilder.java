/*
 * Assembles an AppComponent from a Context by wiring provider objects by hand. The context is
 * wrapped in a Holder, which then feeds a wallet-state provider, a ContextRef, a package-name
 * supplier and a source provider; these in turn feed a component factory and three module
 * providers that share them. Several providers pass through ConfigUtils.doubleCheck before being
 * stored, and later steps read fields already set on appComponent, so the assignment order
 * matters. context must be set before build is called.
 */
package unnamed;

import android.content.Context;

public final class AppComponentBuilder {
    public Context context;

    public final AppComponent build() {
        // Rejects a null context before any wiring starts, since everything below derives from it.
        ArgumentChecks.checkNotNull(Context.class, this.context);
        Context appContext = this.context;
        AppComponent appComponent = new AppComponent();
        // This slot does not use appContext; it wraps the static ContextModule.contextSource and
        // is reused below as the executorProvider of the Nbu and bundle providers.
        appComponent.contextProvider = ConfigUtils.doubleCheck(ContextModule.contextSource);
        Holder contextHolder = Holder.of(appContext);
        appComponent.contextHolder = contextHolder;
        // This ProviderSource over the same holder is used only by the wallet-state provider.
        ProviderSource contextProvider = new ProviderSource();
        contextProvider.holder = contextHolder;
        WalletStateProvider localWalletStateProvider = new WalletStateProvider();
        localWalletStateProvider.contextHolder = contextHolder;
        localWalletStateProvider.provider = contextProvider;
        appComponent.walletProvider = ConfigUtils.doubleCheck(localWalletStateProvider);
        // Read back from appComponent, so contextHolder must already be stored at this point.
        Holder localContextHolder2 = appComponent.contextHolder;
        ContextRef localContextRef = new ContextRef();
        localContextRef.holder = localContextHolder2;
        appComponent.contextRef = localContextRef;
        PackageNameSupplier packageNameProvider = new PackageNameSupplier();
        packageNameProvider.contextProvider = localContextHolder2;
        // The double-checked package-name provider is used only by the source provider.
        ValueProvider localPackageNameProvider = ConfigUtils.doubleCheck(packageNameProvider);
        ContextRef localContextRef2 = appComponent.contextRef;
        SourceProviderFactory sourceProvider = new SourceProviderFactory();
        sourceProvider.contextRef = localContextRef2;
        sourceProvider.packageNameProvider = localPackageNameProvider;
        ValueProvider localSourceProvider = ConfigUtils.doubleCheck(sourceProvider);
        // This one source provider instance fills every source slot below: the factory's
        // serviceProvider and the source, fallback and extra source slots of the module providers.
        appComponent.sourceProvider = localSourceProvider;

        // A new ServiceProviderFactory becomes the component factory's settingsProvider, not its
        // serviceProvider.
        ServiceProviderFactory serviceProvider = new ServiceProviderFactory();

        // componentFactoryProvider
        Holder localContextHolder = appComponent.contextHolder;
        ComponentFactoryProvider componentFactoryProvider = new ComponentFactoryProvider();
        componentFactoryProvider.contextProvider = localContextHolder;
        componentFactoryProvider.serviceProvider = localSourceProvider;
        componentFactoryProvider.settingsProvider = serviceProvider;
        ValueProvider localContextProvider2 = appComponent.contextProvider;
        ValueProvider localWalletProvider = appComponent.walletProvider;

        // ComponentProviders, NbuProvider and BundleProvider2 are not double-checked themselves;
        // only the ModuleProviders that wraps them is.
        ComponentProviders componentProvider = new ComponentProviders();
        componentProvider.contextProvider = localContextProvider2;
        componentProvider.walletProvider = localWalletProvider;
        componentProvider.componentFactory = componentFactoryProvider;
        componentProvider.sourceProvider = localSourceProvider;
        componentProvider.fallbackSourceProvider = localSourceProvider;

        NbuProvider nbuProvider = new NbuProvider();
        nbuProvider.contextSource = localContextHolder;
        nbuProvider.walletProvider = localWalletProvider;
        nbuProvider.sourceProvider = localSourceProvider;
        nbuProvider.componentFactoryProvider = componentFactoryProvider;
        nbuProvider.executorProvider = localContextProvider2;
        nbuProvider.fallbackSourceProvider = localSourceProvider;
        nbuProvider.extraSourceProvider = localSourceProvider;

        BundleProvider2 bundleProvider = new BundleProvider2();
        bundleProvider.executorProvider = localContextProvider2;
        bundleProvider.sourceProvider = localSourceProvider;
        bundleProvider.componentFactoryProvider = componentFactoryProvider;
        bundleProvider.fallbackSourceProvider = localSourceProvider;

        ModuleProviders moduleProvider = new ModuleProviders();
        moduleProvider.componentProviders = componentProvider;
        moduleProvider.nbuProvider = nbuProvider;
        moduleProvider.bundleProvider = bundleProvider;
        // Only this outer provider is stored on the component; the three module providers and the
        // component factory are reachable only through it.
        appComponent.componentProvider = ConfigUtils.doubleCheck(moduleProvider);

        return appComponent;
    }
}
