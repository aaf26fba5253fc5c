/*
 * Runnable that passes its stored sink info to the stored receiver's onSinkSelected when run.
 */
package unnamed;

public final class DeferredCallRunnable3 implements Runnable {
   public MediaSinkReceiver receiver;
   public MediaSinkInfo sinkInfo;

   @Override
   public final void run() {
      MediaSinkReceiver receiver = this.receiver;
      MediaSinkInfo sinkInfo = this.sinkInfo;
      receiver.onSinkSelected(sinkInfo);
   }
}
