/*
 * Supplies true when condition yields false, or when state.value is false and progress is above 0;
 * a null progress counts as 1.0.
 */
package unnamed;

public final class CompositeCondition implements ValueSupplier {
   public BooleanValue state;
   public ProgressSource progress;
   public ValueSupplier condition;

   @Override
   public final Object get() {
      return !(Boolean)this.condition.get() || !this.state.value && (this.progress != null ? this.progress.getProgress() : 1.0F) > 0.0F;
   }
}
