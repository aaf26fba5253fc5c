/*
 * Schedules delayed tasks. The default scheduleDelayed delegates to the shared
 * MainDispatcherHolder.mainDispatcher, while scheduleAt has no default.
 */
package unnamed;

public interface DelayedTaskScheduler {
   default ActiveState scheduleDelayed(long delayMillis, Runnable task, CoroutineScope2 scope) {
      return MainDispatcherHolder.mainDispatcher.scheduleDelayed(delayMillis, task, scope);
   }

   void scheduleAt(long delayMillis, ActionDispatcher3 dispatcher);
}
