/*
 * ScopedObserver subclass that adds nothing and passes scheduler and handle to its superclass.
 */
package unnamed;

public final class TypedFactory extends ScopedObserver {
   public TypedFactory(BatchScheduler scheduler, Handle2 handle) {
      super(scheduler, handle);
   }
}
