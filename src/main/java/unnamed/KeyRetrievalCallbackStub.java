/*
 * Handles one Binder callback transaction: it unpacks a Status and an ApiMetadata from the
 * incoming Parcel and completes the stored TaskCompletionBridge through CredentialCallbacks. The
 * flag given at construction decides how the status and its PendingIntent are passed on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class KeyRetrievalCallbackStub extends BaseContainer {
    public final byte flag;
    public final TaskCompletionBridge callback;

    public KeyRetrievalCallbackStub(TaskCompletionBridge inCallback, byte flag) {
        super("com.google.android.gms.auth.folsom.internal.IKeyRetrievalCallback");
        this.flag = flag;
        this.callback = inCallback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // data.
        if (code != 1) {
            return false;
        }
        Status status = (Status)NullableParcelReader.readNullable(data, Status.CREATOR);
        ApiMetadata metadata = (ApiMetadata)NullableParcelReader.readNullable(data, ApiMetadata.CREATOR);
        ParcelUtils.checkNoUnreadData(data);
        byte b = this.flag;
        TaskCompletionBridge taskCallback = this.callback;
        // A nonzero flag reports the status with a null PendingIntent. With flag 0, a non-null
        // status.W is passed on and the status is replaced with Status.Y.
        if (b != 0) {
            CredentialCallbacks.setResultOrFailure(status, null, taskCallback);
        } else {
            PendingIntent pendingIntent = status.W;
            status = pendingIntent != null ? Status.Y : status;
            CredentialCallbacks.setResultOrFailure(status, pendingIntent, taskCallback);
        }
        return true;
    }
}
