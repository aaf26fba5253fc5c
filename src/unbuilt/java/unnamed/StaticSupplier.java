package unnamed;

/**
 * Supplier that always returns the shared AccountNames.VALUE object.
 */
public final class StaticSupplier implements Provider4 {
   @Override
   public final Object get() {
      return AccountNames.VALUE;
   }
}
