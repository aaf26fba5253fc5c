/*
 * Binder that handles only transaction code 1: it reads an optional Status and an optional
 * PendingIntent from the parcel, then completes the stored TaskCompletionBridge with the intent or
 * with an ApiException built from the status. setCallback must run before a transaction arrives,
 * because onTransact reads the callback field directly.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class PendingIntentResultStub extends Binder implements Fido2Callback {
    public final String descriptor;
    public TaskCompletionBridge callback;

    public PendingIntentResultStub(String descriptor) {
        this.descriptor = descriptor;
    }

    public final void setCallback(TaskCompletionBridge callback) {
        this.callback = callback;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        ApiCallLog.log("Fido2ApiCall", "PendingIntentResult.onTransact");
        // Returning false for any other code tells Binder that the call was not handled.
        if (code != 1) {
            return false;
        }
        data.enforceInterface(this.descriptor);
        // Each parcelable is preceded by an int flag: nonzero means the object follows, and zero
        // gives null.
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        PendingIntent pendingIntent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
        TaskCompletionBridge taskCompletionBridge = this.callback;
        if (status.j4()) {
            taskCompletionBridge.setResult(pendingIntent);
        } else {
            taskCompletionBridge.setException(new ApiException(status));
        }
        reply.writeNoException();
        return true;
    }
}
