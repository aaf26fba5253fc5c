/*
 * Binder stub for a result-callback interface that handles only transaction code 1. It reads a
 * Status, a DataHolder and an ApiMetadata from the parcel, in the order the sender wrote them,
 * then passes the status and holder to the subclass's onResult. Any other code returns false
 * without reading the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class DataHolderCallbackStub extends BaseContainer {
    public DataHolderCallbackStub() {
        super("com.google.android.gms.chromesync.common.internal.IDataHolderResultCallback");
    }

    @Override // unnamed.BaseContainer
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Parcelable.Creator creator = Status.CREATOR;
        Status status = (Status) ParcelHelper.readParcelable(data, creator);
        DataHolder dataHolder = (DataHolder) ParcelHelper.readParcelable(data, DataHolder.CREATOR);
        Parcelable.Creator creator3 = ApiMetadata.CREATOR;
        // The metadata is read only to move past it in the parcel; its value is discarded.
        ParcelHelper.readParcelable(data, creator3);
        enforceNoDataAvail(data);
        onResult(status, dataHolder);
        return true;
    }

    public abstract void onResult(Status status, DataHolder dataHolder);
}
