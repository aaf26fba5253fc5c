package unnamed;

/**
 * Each call launches a ModeSwitchContinuation for the session in the given scope and returns
 * Boolean.TRUE right after the launch call.
 */
public final class LaunchSessionCallable implements Supplier2 {
   public CoroutineScope3 scope;
   public SyncController session;

   @Override
   public final Object call() {
      CoroutineScope3 coroutineScope = this.scope;
      SyncController controller = this.session;
      Coroutines.launch(coroutineScope, null, 0, new ModeSwitchContinuation(controller, null, (byte)0), 3);
      return Boolean.TRUE;
   }
}
