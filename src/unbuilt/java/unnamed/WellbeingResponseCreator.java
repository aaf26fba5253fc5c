/*
 * Parcelable creator that reads WellbeingResponseData from a parcel and wraps it in a
 * ParcelableWellbeingResponse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.chrome.browser.usage_stats.idl.ParcelableWellbeingResponse;

public final class WellbeingResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All parcel reading is delegated to WellbeingResponseData.readFromParcel; this creator
        // only assigns the result.
        WellbeingResponseData responseData = WellbeingResponseData.readFromParcel(parcel);
        ParcelableWellbeingResponse parcelableWellbeingResponse = new ParcelableWellbeingResponse();
        parcelableWellbeingResponse.U = responseData;
        return parcelableWellbeingResponse;
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed to the wrapper class, as Parcelable array creation requires.
        return new ParcelableWellbeingResponse[i];
    }
}
