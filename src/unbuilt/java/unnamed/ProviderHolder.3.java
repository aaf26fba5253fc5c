/*
 * Composition local key whose provider is a settable holder; wrapValue builds a context entry that
 * records whether the value is null.
 */
package unnamed;

public final class ProviderHolder extends CompositionLocalKey {
   public ComputedValueHolder provider;

   public ProviderHolder(Producer defaultFactory) {
      super(defaultFactory);
   }

   @Override
   public final ContextValue getProvider() {
      return this.provider;
   }

   public final ContextEntry wrapValue(Object value) {
      return new ContextEntry(this, value, value == null, null, null, true);
   }
}
