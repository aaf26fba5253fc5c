/*
 * Receives a binder transaction carrying a status, an integer and API metadata, and passes the
 * integer, or null when the status fails, to a task completion bridge.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class IntegerCallbackStub extends BaseContainer {
    public final TaskCompletionBridge callback;

    public IntegerCallbackStub(TaskCompletionBridge callback) {
        super("com.google.android.gms.credential.manager.common.IIntegerCallback");
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int opcode, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; returning false leaves any other code unhandled.
        if (opcode != 1) {
            return false;
        }
        // Fields are read in the order the sender writes them: nullable Status, the int, then
        // nullable ApiMetadata. Reordering these reads would misparse the parcel.
        Status status = (Status) NullableParcelReader.readNullable(data, Status.CREATOR);
        int value = data.readInt();
        ApiMetadata apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(data, ApiMetadata.CREATOR);
        ParcelUtils.checkNoUnreadData(data);
        // The integer is passed on only when status.j4() is true; otherwise the result is null and
        // the status carries the outcome.
        Integer result = status.j4() ? Integer.valueOf(value) : null;
        CredentialCallbacks.setResultOrFailure(status, result, callback);
        return true;
    }
}
