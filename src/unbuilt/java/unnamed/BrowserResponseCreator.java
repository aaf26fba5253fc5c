/*
 * Parcelable creator that rebuilds a ParcelableBrowserResponse by wrapping what ParcelReader.read
 * returns from the parcel, and makes typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.chrome.browser.usage_stats.idl.ParcelableBrowserResponse;

public final class BrowserResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableBrowserResponse(ParcelReader.read(in));
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start null.
        return new ParcelableBrowserResponse[size];
    }
}
