/*
 * Data holder that pairs a Handler with a running flag and a bound task.
 */
package unnamed;

import android.os.Handler;

public final class HandlerTask extends p2 {
   public Handler handler;
   public boolean isRunning;
   public ServiceBinder2 task;
}
