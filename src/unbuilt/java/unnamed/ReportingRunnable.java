/*
 * Flushes a log batch at most once for each shared AtomicBoolean. The first run that flips started
 * from false to true calls BatchingQueue.reportIfEnabled with the request's owner and the tag,
 * then asks the BatchedLogSender to flush. Any later run sharing the same flag does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReportingRunnable implements Runnable {
   public BatchedLogSender listener;
   public AtomicBoolean started;
   public String tag;
   public LogEvent request;

   @Override
   public final void run() {
      BatchedLogSender listener = this.listener;
      AtomicBoolean started = this.started;
      String tag = this.tag;
      LogEvent request = this.request;
      if (!started.getAndSet(true)) {
         BatchingQueue.reportIfEnabled(1030, request.owner, tag);
         listener.flushBatch(request, tag);
      }

   }
}
