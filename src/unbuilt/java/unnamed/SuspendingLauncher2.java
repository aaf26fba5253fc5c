/*
 * Adapts a three-argument function call into a call to handleSuccess on the receiver, cast to
 * JoinCallbacks. The arguments are cast to RemoveResult, Context and ResumeHandle in that order.
 */
package unnamed;

import android.content.Context;

public final class SuspendingLauncher2 extends FunctionBase implements ActionHandler3 {
    public final byte variant;

    public SuspendingLauncher2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object suspendHandleSuccess;
        if (this.variant != 0) {
            suspendHandleSuccess = ((JoinCallbacks) this.receiver).handleSuccess((RemoveResult) obj,
              (Context) obj2, (ResumeHandle) obj3);
        } else {
            suspendHandleSuccess = ((JoinCallbacks) this.receiver).handleSuccess((RemoveResult) obj,
              (Context) obj2, (ResumeHandle) obj3);
        }
        // A suspension marker is passed back unchanged so the caller can suspend. Any other result
        // is replaced by UnitValue.INSTANCE.
        return (suspendHandleSuccess == SuspendMarker.COROUTINE_SUSPENDED ? suspendHandleSuccess :
          UnitValue.INSTANCE);
    }

}
