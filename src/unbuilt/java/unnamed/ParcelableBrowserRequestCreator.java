/*
 * Recreates a ParcelableBrowserRequest from a Parcel by reading one ParceledMessageLite and
 * storing it in the request's U field; newArray returns a typed array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.chrome.browser.usage_stats.idl.ParcelableBrowserRequest;

public final class ParcelableBrowserRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParceledMessageLite messageLite = ParceledMessageLite.readFromParcel(parcel);
        ParcelableBrowserRequest request = new ParcelableBrowserRequest();
        request.U = messageLite;
        return request;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBrowserRequest[size];
    }
}
