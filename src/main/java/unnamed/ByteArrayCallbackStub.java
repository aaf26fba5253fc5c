/*
 * Receives a binder call carrying a Status, a byte array and ApiMetadata, and turns it into the
 * outcome of a TaskCompletionBridge. The constructor passes the interface descriptor to
 * BaseContainer, and dispatchTransaction decodes the parcel and completes the callback once per
 * handled call.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class ByteArrayCallbackStub extends BaseContainer {
    /**
     * Selects a switch branch in dispatchTransaction; both branches run the same steps, so any
     * value gives the same result.
     */
    public final byte kind;
    public final TaskCompletionBridge callback;

    public ByteArrayCallbackStub(TaskCompletionBridge taskCompletionBridge, byte kind) {
        super("com.google.android.gms.auth.folsom.internal.IByteArrayCallback");
        this.kind = kind;
        this.callback = taskCompletionBridge;
    }

    @Override // unnamed.BaseContainer
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Only transaction code 1 is handled; false is returned for every other code.
        if (code != 1) {
            return false;
        }
        // The three values must be read in this order because the parcel is consumed sequentially,
        // and checkNoUnreadData then checks that nothing is left over.
        Status status = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
        byte[] bytes = parcel.createByteArray();
        ApiMetadata apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
        ParcelUtils.checkNoUnreadData(parcel);
        switch (this.kind) {
            case 0:
                TaskCompletionBridge taskCompletionBridge = this.callback;
                // When status.j4() is true the bytes become the result; otherwise
                // TaskResultFactory.fromStatus turns the Status into the exception.
                if (status.j4()) {
                    taskCompletionBridge.trySetResult(bytes);
                    return true;
                } else {
                    taskCompletionBridge.trySetException(TaskResultFactory.fromStatus(status));
                    return true;
                }
            default:
                TaskCompletionBridge taskCompletionBridge2 = this.callback;
                if (status.j4()) {
                    taskCompletionBridge2.trySetResult(bytes);
                    return true;
                } else {
                    taskCompletionBridge2.trySetException(TaskResultFactory.fromStatus(status));
                    return true;
                }
        }
    }
}
