/*
 * Singleton provider whose static block wraps a new ComponentImpl in a holder; get() returns the
 * holder's instance cast back to ComponentImpl.
 */
package unnamed;

public final class EccProvider implements Provider4 {
   public static final EccProvider INSTANCE;
   public ConstantSupplier3 holder;

   static {
      EccProvider provider = new EccProvider();
      provider.holder = HelperWrappers.wrapValue(new ComponentImpl());
      INSTANCE = provider;
   }

   @Override
   public final Object get() {
      return (ComponentImpl)this.holder.instance;
   }
}
