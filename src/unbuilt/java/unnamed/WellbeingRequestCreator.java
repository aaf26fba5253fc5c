/*
 * A Parcelable creator that rebuilds a ParcelableWellbeingRequest from the message
 * ParceledMessageLite reads. newArray returns a typed array of the given size with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.chrome.browser.usage_stats.idl.ParcelableWellbeingRequest;

public final class WellbeingRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableWellbeingRequest(ParceledMessageLite.readFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableWellbeingRequest[i];
    }
}
