/*
 * Stateless shared singleton whose provider is always Dispatcher3.Default.
 */
package unnamed;

public final class DefaultProviderSingleton implements CoroutineScope3 {
   public static final DefaultProviderSingleton INSTANCE = new DefaultProviderSingleton();

   @Override
   public final CoroutineScope2 getProvider() {
      return Dispatcher3.Default;
   }
}
