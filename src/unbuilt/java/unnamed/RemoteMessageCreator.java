package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader2.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            if ((char) header != '\u0002') {
                ParcelReader2.skipField(header, parcel);
            }
            else {
                bundle = ParcelReader2.readBundle(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new RemoteMessage(bundle);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new RemoteMessage[n];
    }
}
