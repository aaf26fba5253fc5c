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
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if(code != 1) {
            return false;
        }
        Status status = (Status)ParcelWriter2.readParcelable(data, Status.CREATOR);
        GetParentVerificationIntentResponse getParentVerificationIntentResponse = (GetParentVerificationIntentResponse)ParcelWriter2.readParcelable(data, GetParentVerificationIntentResponse.CREATOR);
        ApiMetadata apiMetadata = (ApiMetadata)ParcelWriter2.readParcelable(data, ApiMetadata.CREATOR);
        BaseContainer.enforceNoDataAvail(data);
        CredentialCallbacks.deliver(status, getParentVerificationIntentResponse.U, this.callback);
        return true;
    }
}
