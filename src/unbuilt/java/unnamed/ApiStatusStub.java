/*
 * Handles a parcel transaction with code 1 by reading a Status, a boolean, a string and
 * ApiMetadata in that order, then completing the stored callback: task.c gets a value from
 * bp0.a(status) when status.j4() is false, otherwise task.d gets either an sjl wrapping the string
 * check or v0.U.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class ApiStatusStub extends kn2 {
    public mjs callback;

    public ApiStatusStub(String str) {
        super(str);
    }

    @Override
    public final boolean r1(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false at once, and the parcel is left unread.
        if (i != 1) {
            return false;
        }

        Status status = (Status) ra5.a(parcel, Status.CREATOR);
        boolean result = 0 != parcel.readInt();
        String value = parcel.readString();
        ApiMetadata apiMetadata = (ApiMetadata) ra5.a(parcel, ApiMetadata.CREATOR);
        kn2.s1(parcel);

        mjs task = this.callback;
        if (!status.j4()) {
            task.c(bp0.a(status));
        } else if (result) {
            // A null string gives false without calling q71.a.
            Boolean flag = value != null && q71.a(value, "true");
            task.d(new sjl(flag));
        } else {
            task.d(v0.U);
        }

        return true;
    }
}
