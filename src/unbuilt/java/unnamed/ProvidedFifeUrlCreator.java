/*
 * Rebuilds a ProvidedFifeUrl from a parcel by reading one string into U, so the writer must put
 * that string first. newArray returns a typed array of nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.glide.fife.ProvidedFifeUrl;

public final class ProvidedFifeUrlCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ProvidedFifeUrl url = new ProvidedFifeUrl();
        url.U = parcel.readString();
        return url;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProvidedFifeUrl[size];
    }
}
