/*
 * Acts on a boolean result: true submits the built request to the manager's controller dispatcher,
 * and false writes message 1 to the pipe.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RequestResultHandler implements Callback {
    public ManagerHolder manager;
    public RequestHolder request;
    public WebPipe resultCallback;

    @Override
    public final void onResult(Object obj) {
        ManagerHolder managerHolder = this.manager;
        RequestHolder requestHolder = this.request;
        WebPipe webPipe = this.resultCallback;
        // A null result throws NullPointerException on unboxing, so neither branch runs.
        if (((Boolean) obj).booleanValue()) {
            managerHolder.controller.dispatcher.submit(requestHolder.build());
        } else {
            webPipe.writeMessage(1);
        }
    }
}
