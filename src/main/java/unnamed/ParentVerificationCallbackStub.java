/*
 * Receives a Binder callback for a parent-verification intent request and completes a pending task
 * with its result. Transaction code 1 carries a nullable Status, a response and an ApiMetadata,
 * read in that order. Every other code is rejected by returning false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.kids.GetParentVerificationIntentResponse;

public final class ParentVerificationCallbackStub extends BaseContainer {
    public final TaskCompletionBridge callback;

    public ParentVerificationCallbackStub(TaskCompletionBridge taskCompletionBridge) {
        super("com.google.android.gms.kids.internal.IGetParentVerificationIntentCallback");
        this.callback = taskCompletionBridge;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if(code != 1) {
            return false;
        }
        Status status = (Status)NullableParcelReader.readNullable(data, Status.CREATOR);
        GetParentVerificationIntentResponse getParentVerificationIntentResponse = (GetParentVerificationIntentResponse)NullableParcelReader.readNullable(data, GetParentVerificationIntentResponse.CREATOR);
        ApiMetadata apiMetadata = (ApiMetadata)NullableParcelReader.readNullable(data, ApiMetadata.CREATOR);
        // Checks that the three reads consumed the whole parcel before the result is used.
        ParcelUtils.checkNoUnreadData(data);
        // Only the response's PendingIntent is forwarded with the status, or null when the
        // response is absent.
        CredentialCallbacks.setResultOrFailure(status, getParentVerificationIntentResponse != null ? getParentVerificationIntentResponse.pendingIntent : null, this.callback);
        return true;
    }
}
