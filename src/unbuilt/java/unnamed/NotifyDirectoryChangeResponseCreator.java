package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.NotifyDirectoryChangeResponse;

public final class NotifyDirectoryChangeResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = mgn.B(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                mgn.A(header, parcel);
            } else {
                value = mgn.q(header, parcel);
            }
        }
        mgn.o(end, parcel);
        NotifyDirectoryChangeResponse response = new NotifyDirectoryChangeResponse();
        response.U = value;
        return response;
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotifyDirectoryChangeResponse[i];
    }
}
