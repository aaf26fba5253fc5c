/*
 * Runnable whose byte tag picks what target is: tag 0 means a WebContentsHolder whose one-shot
 * onComplete callback is run and then cleared, and any other tag means a ScheduledRunner whose
 * task is posted once its gate is ready.
 */
package unnamed;

public final class DelayedTaskRunnable2 implements Runnable {
    public final byte type;
    public Object target;

    public DelayedTaskRunnable2(byte type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        Object object = this.target;
        if (b == 0) {
            WebContentsHolder holder = (WebContentsHolder)object;
            Runnable callback = holder.onComplete;
            if(callback != null) {
                callback.run();
                holder.onComplete = null;
            }
        } else {
            ScheduledRunner runner = (ScheduledRunner)object;
            if (runner.gate.isReady()) {
                runner.state = 1;
                runner.handler.post(runner.task);
            }
        }
    }
}
