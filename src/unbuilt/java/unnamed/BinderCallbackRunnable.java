/*
 * Deferred task whose behaviour depends on the mode byte fixed at construction; the other fields
 * are set before run and are cast according to that mode. Mode 0 finds the pending request for a
 * binder and forwards a status code and snapshot to its sink. Mode 1 finds the request and reports
 * it with the code to a selection listener. Any other mode passes the binder, payload and code to
 * a RequestHandler held in owner.
 */
package unnamed;

import android.os.IBinder;

public final class BinderCallbackRunnable implements Runnable {
    public Object owner;
    public Object binder;
    public int code;
    public Object payload;
    /**
     * Final, so one instance always takes the same branch in run.
     */
    public final byte mode;

    public BinderCallbackRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        if (b != 0) {
            Object o = this.owner;
            switch (b) {
                case 1:
                    BinderService service = (BinderService) o;
                    IBinder iBinder = (IBinder) this.binder;
                    ItemSelectionListener listener = (ItemSelectionListener) this.payload;
                    int i = this.code;

                    ConnectionRequest request = service.registry.findKey(iBinder);
                    // With no request registered for the binder, the listener is not called at
                    // all.
                    if (request != null) {
                        listener.onSelected(request, i);
                        return;
                    }

                    return;
                default:
                    ((RequestHandler) o).handle((HandlerOwner) this.binder, (ConnectionRequest) this.payload, this.code);
                    return;
            }
        } else {
            BinderService service2 = (BinderService) this.owner;
            IBinder iBinder2 = (IBinder) this.binder;
            int statusCode = this.code;
            StatusSnapshot status = (StatusSnapshot) this.payload;

            RequestRegistry registry = service2.registry;
            // The registry's thread check runs before its maps are read in this branch.
            registry.checkThread();
            ConnectionRequest request = registry.findKey(iBinder2);
            PendingRequestState pendingState = null;
            if (request != null) {
                pendingState = (PendingRequestState) registry.entries.get(request);
            }

            // Either the pending state or its sink may be absent; in both cases the status is
            // dropped without error.
            if (pendingState != null) {
                StatusSink sink = pendingState.request;
                if (sink != null) {
                    sink.onStatus(statusCode, status);
                }
            }
        }
    }
}
