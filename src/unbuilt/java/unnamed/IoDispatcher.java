/*
 * Dispatcher singleton that hands every block to the shared IoSchedulers scheduler. dispatchYield
 * differs from dispatch only in passing true as the third flag.
 */
package unnamed;

public final class IoDispatcher extends BaseDispatcher {
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   @Override
   public void dispatch(DispatchContext context, Runnable block) {
      IoSchedulers.INSTANCE.scheduler.dispatch(block, true, false);
   }

   @Override
   public void dispatchYield(DispatchContext context, Runnable block) {
      IoSchedulers.INSTANCE.scheduler.dispatch(block, true, true);
   }

   @Override
   public BaseDispatcher limitedParallelism(int parallelism) {
      ParallelismChecks.check(parallelism);
      boolean unlimited;
      // A limit at or above DispatcherDefaults.maxParallelism cannot narrow anything, so this
      // dispatcher is returned as is. With a maximum of 64, for example, 64 returns this and 8
      // goes to the base class.
      if (parallelism >= DispatcherDefaults.maxParallelism) {
         unlimited = true;
      } else {
         unlimited = false;
      }

      BaseDispatcher result;
      if (unlimited) {
         result = this;
      } else {
         result = super.limitedParallelism(parallelism);
      }

      return result;
   }

   @Override
   public String toString() {
      return "Dispatchers.IO";
   }
}
