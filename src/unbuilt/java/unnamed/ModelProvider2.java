package unnamed;

/**
 * Provider that applies the builder's factory function to the builder itself and casts the result
 * to SessionProvider.
 */
public final class ModelProvider2 implements Provider4 {
   public ClientConfigBuilder factory;

   @Override
   public final Object get() {
      ClientConfigBuilder builder = this.factory;
      return (SessionProvider)((ClientBuilderFunction) builder.factoryFunction).apply(builder);
   }
}
