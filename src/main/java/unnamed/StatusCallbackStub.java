package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BaseContainer
{
    public TaskCompletionBridge callback;
    
    public StatusCallbackStub(final String s) {
        super(s);
    }
    
    /**
     * Only transaction code 1 is handled; any other code returns false.
     */
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 1) {
            return false;
        }
        // Reads must follow the writer's order: status, an int read as a boolean (nonzero is
        // true), then metadata, then the check that nothing is left unread.
        final Status status = (Status)NullableParcelReader.readNullable(parcel, Status.CREATOR);
        final boolean b = parcel.readInt() != 0;
        final ApiMetadata apiMetadata = (ApiMetadata)NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
        ParcelUtils.checkNoUnreadData(parcel);
        CredentialCallbacks.setResultOrFailure(status, b, this.callback);
        return true;
    }
}
