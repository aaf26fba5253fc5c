/*
 * Posts a DeferredTask3 that carries this dispatcher and the given Lock2 to the handler; nothing
 * is posted while the handler is null.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadDispatcher {
    public Handler handler;
    public ControllerHolder listener;

    public final void dispatch(Lock2 async) {
        synchronized (async) {
        }

        Handler h = this.handler;
        if (h != null) {
            var r = new DeferredTask3((byte) 0);
            r.owner = this;
            r.payload = async;
            h.post(r);
        }
    }
}
