/*
 * Handles an error thrown while materializing a component. It logs the error first, then either
 * posts a runnable to the main handler to show the error or, in debug mode, rethrows unless the
 * error is ignored. In every case that does not throw, it returns Result.SUCCESS.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

public final class ComponentErrorHandler implements EventChannel2 {
   public boolean debugMode;
   public ClickTarget componentContext;
   public LogSink logger;
   public boolean postCrash;
   public boolean ignoreFlag;
   public ComponentContext2 componentIdentity;

   @Override
   public final Object apply(Object input) {
      LogSink logger = this.logger;
      ClickTarget componentContext = this.componentContext;
      boolean postCrash = this.postCrash;
      ComponentContext2 context = this.componentIdentity;
      boolean debugMode = this.debugMode;
      boolean ignoreFlag = this.ignoreFlag;
      // The input must be a Throwable, or the cast fails.
      Throwable error = (Throwable) input;
      Object[] args = new Object[0];
      logger.recordLog(LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR, componentContext, error, null, "Error materializing Component", args);
      // postCrash takes precedence over debugMode. Posting defers the display to the main thread,
      // so this call still returns normally.
      if (postCrash) {
         Handler handler = SubscriptionHelper.MAIN_HANDLER;
         ShowErrorRunnable runnable = new ShowErrorRunnable();
         runnable.context = context;
         runnable.error = error;
         handler.post(runnable);
      } else if (debugMode && !ExceptionUtils.isIgnored(error, ignoreFlag)) {
         Log.e("Elements DEBUG", "NOT A PRODUCTION CRASH BELOW. Review ElementsException message for details");
         // Rethrowing here means no Result is returned.
         throw ThrowableSink.toRuntimeException(error);
      }

      return Result.SUCCESS;
   }
}
