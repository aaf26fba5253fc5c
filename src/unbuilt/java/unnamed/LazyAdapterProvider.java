package unnamed;

/**
 * Provider that, on each get, wraps the executor from the inner provider in a new
 * DocumentSettings.
 */
public final class LazyAdapterProvider implements InstanceProvider {
   public InstanceProvider provider;

   @Override
   public final Object get() {
      ScheduledTaskExecutor executor = (ScheduledTaskExecutor)this.provider.get();
      return new DocumentSettings(executor);
   }
}
