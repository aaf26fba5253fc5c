package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BaseContainer
{
    public TaskCompletionBridge callback;
    
    public StatusCallbackStub(final String descriptor) {
        super(descriptor);
    }
    
    /**
     * Only transaction code 1 is handled; any other code returns false.
     */
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Reads must follow the writer's order: status, an int read as a boolean (nonzero is
        // true), then metadata, then the check that nothing is left unread.
        final Status status = (Status)NullableParcelReader.readNullable(data, Status.CREATOR);
        final boolean result = data.readInt() != 0;
        final ApiMetadata apiMetadata = (ApiMetadata)NullableParcelReader.readNullable(data, ApiMetadata.CREATOR);
        ParcelUtils.checkNoUnreadData(data);
        CredentialCallbacks.setResultOrFailure(status, result, this.callback);
        return true;
    }
}
