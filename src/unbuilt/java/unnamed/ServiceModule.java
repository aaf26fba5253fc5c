/*
 * Wires up the providers for a service's dependencies, each created from a ProviderFactory that
 * receives this module and an integer selector from 0 to 10. All providers are created eagerly in
 * the constructor. Most are wrapped in ScopedProvider, the clock is wrapped in LazyProvider, and
 * the parser and mapper are stored as bare factories.
 */
package unnamed;

import android.content.Context;

public final class ServiceModule {
   public final ExecutorsModule platform;
   public final InstanceProvider executorProvider;
   public final InstanceProvider threadPoolProvider;
   public final InstanceProvider documentStoreProvider;
   public final InstanceProvider featureProvider;
   public final InstanceProvider parserProvider;
   public final InstanceProvider mapperProvider;
   public final InstanceProvider syncProvider;
   public final InstanceProvider webPageProvider;
   public final InstanceProvider holderProvider;
   public final InstanceProvider clockProvider;
   public final InstanceProvider blobStoreSourceProvider;
   public final Context context;

   public ServiceModule(ExecutorsModule platform, final Context context) {
      this.context = context;
      this.platform = platform;
      // The selector decides which dependency a factory produces and does not follow field order;
      // for example, 3 goes with the clock and 0 with web pages.
      this.clockProvider = LazyProvider.of(new ProviderFactory(this, 3));
      this.blobStoreSourceProvider = ScopedProvider.of(new ProviderFactory(this, 2));
      this.executorProvider = ScopedProvider.of(new ProviderFactory(this, 4));
      this.threadPoolProvider = ScopedProvider.of(new ProviderFactory(this, 6));
      this.documentStoreProvider = ScopedProvider.of(new ProviderFactory(this, 5));
      this.featureProvider = ScopedProvider.of(new ProviderFactory(this, 1));
      // Unlike the other providers, these two are stored as the ProviderFactory itself without any
      // ScopedProvider wrapper.
      this.parserProvider = new ProviderFactory(this, 8);
      this.mapperProvider = new ProviderFactory(this, 9);
      this.syncProvider = ScopedProvider.of(new ProviderFactory(this, 7));
      this.webPageProvider = ScopedProvider.of(new ProviderFactory(this, 0));
      this.holderProvider = ScopedProvider.of(new ProviderFactory(this, 10));
   }
}
