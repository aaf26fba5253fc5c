/*
 * Answers a binder callback that carries a Status, an array of SharedKey and optional ApiMetadata,
 * and settles the wrapped TaskCompletionBridge from it. Only transaction code 1 is handled: when
 * status.j4() is true the bridge gets the keys as a list, otherwise an exception built from the
 * status by TaskResultFactory. Any other code returns false without reading the parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.folsom.SharedKey;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;

public final class SharedKeyCallbackStub extends BaseContainer {
    public final TaskCompletionBridge callback;

    public SharedKeyCallbackStub(TaskCompletionBridge callback) {
        // The descriptor string handed to the base names the binder interface this stub answers
        // for.
        super("com.google.android.gms.auth.folsom.internal.ISharedKeyCallback");
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Fields are read in the order they were written: status, key array, then metadata.
            final Status status = (Status) NullableParcelReader.readNullable(data, Status.CREATOR);
            final SharedKey[] keys = (SharedKey[]) data.createTypedArray(SharedKey.CREATOR);
            ApiMetadata meta = (ApiMetadata) NullableParcelReader.readNullable(data, ApiMetadata.CREATOR);

            // The parcel must be fully consumed before the result is delivered.
            ParcelUtils.checkNoUnreadData(data);
            if (status.j4()) {
                this.callback.trySetResult(Arrays.asList(keys));
            } else {
                this.callback.trySetException(TaskResultFactory.fromStatus(status));
            }
            return true;
        }
        return false;
    }
}
