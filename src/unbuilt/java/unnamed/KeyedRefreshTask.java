package unnamed;

/**
 * Callback that asks the owner to update for the stored key with false and returns the unit value.
 */
public final class KeyedRefreshTask implements Supplier2 {
   public ShareOwner key;
   public EventSource owner;

   @Override
   public final Object execute() {
      this.owner.update(this.key, false);
      return UnitValue.INSTANCE;
   }
}
