/*
 * Two-mode Runnable chosen by type. Type 0 builds a type-1 copy holding the same request, callback
 * and permission and passes it, with 7, to PostTask.e. Any other type calls
 * request.handler.dispatch with callback and permission.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class DispatchTask3 implements Runnable {
    public final byte type;
    public BindRequest2 request;
    public CustomTabsCallbackForwarder callback;
    public OriginPermission permission;

    public DispatchTask3(byte i) {
        type = i;
    }

    @Override
    public final void run() {
        BindRequest2 bindRequest = request;
        byte byte0 = type;
        // Any nonzero type, not only 1, takes the dispatch path.
        if (byte0 != 0) {
            CustomTabsCallbackForwarder customtabscallbackforwarder = callback;
            OriginPermission originpermission = permission;
            bindRequest.handler.dispatch(customtabscallbackforwarder, originpermission);
            return;
        }
        // Re-post the work as a second-stage task.
        DispatchTask3 task = new DispatchTask3((byte)1);
        // Fields are copied when run starts; setting them on this task afterwards does not affect
        // the copy.
        task.request = bindRequest;
        task.callback = callback;
        task.permission = permission;
        PostTask.e(7, task);
    }
}
