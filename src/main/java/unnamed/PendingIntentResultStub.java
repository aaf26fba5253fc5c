package unnamed;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Binder that receives a Status and an optional PendingIntent and completes the callback with
 * them.
 */
public final class PendingIntentResultStub extends Binder implements Fido2Callback {
    public final String descriptor;
    public TaskCompletionBridge callback;

    public PendingIntentResultStub(String str) {
        this.descriptor = str;
    }

    public final void setCallback(TaskCompletionBridge taskCompletionBridge) {
        this.callback = taskCompletionBridge;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        ApiCallLog.log("Fido2ApiCall", "PendingIntentResult.onTransact");
        // Only transaction code 1 is handled; any other code returns false.
        if (i != 1) {
            return false;
        }
        parcel.enforceInterface(this.descriptor);
        // Each parcelable is preceded by an int flag, and zero means null. The reads must follow
        // the writer's order.
        Status status = parcel.readInt() != 0 ? Status.CREATOR.createFromParcel(parcel) : null;
        PendingIntent pendingIntent = parcel.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(parcel) : null;
        TaskCompletionBridge taskCompletionBridge = this.callback;
        // The status must be non-null here. If it passes the check, the intent is the result;
        // otherwise the status is wrapped in ApiException.
        if (status.j4()) {
            taskCompletionBridge.setResult(pendingIntent);
        } else {
            taskCompletionBridge.setException(new ApiException(status));
        }
        parcel2.writeNoException();
        return true;
    }
}
