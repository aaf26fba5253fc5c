package unnamed;

import android.content.Context;

public final class SuspendingLauncher2 extends FunctionBase implements ActionHandler3 {
    public final byte variant;

    public SuspendingLauncher2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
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
        return (suspendHandleSuccess == SuspendMarker.COROUTINE_SUSPENDED ? suspendHandleSuccess :
          UnitValue.INSTANCE);
    }

}
