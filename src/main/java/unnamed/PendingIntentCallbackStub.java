/*
 * Receives binder transactions for a pending-intent callback interface, whose descriptor string is
 * passed to the base container. Transaction code 1 carries a nullable Status, a nullable
 * PendingIntent and a nullable ApiMetadata in that order. Once all three are read, the parcel is
 * checked for leftover data, and the values go with the stored task bridge to
 * CredentialCallbacks.setResultOrFailure.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class PendingIntentCallbackStub extends BaseContainer {
    public PendingIntentCallbackStub(TaskCompletionBridge task) {
        super("com.google.android.gms.credential.manager.common.IPendingIntentCallback");
        this.callback = task;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Any other transaction code returns false and is left unhandled.
        if (code != 1) {
            return false;
        } else {
            Status status = (Status)NullableParcelReader.readNullable(data, Status.CREATOR);
            PendingIntent pendingIntent = (PendingIntent)NullableParcelReader.readNullable(data, PendingIntent.CREATOR);
            ApiMetadata apiMetadata = (ApiMetadata)NullableParcelReader.readNullable(data, ApiMetadata.CREATOR);
            ParcelUtils.checkNoUnreadData(data);
            CredentialCallbacks.setResultOrFailure(status, pendingIntent, this.callback);
            return true;
        }
    }

    public final TaskCompletionBridge callback;
}
