/*
 * Parcelable creator that rebuilds a LensImage by reading one Bundle from the parcel and attaching
 * it to a new instance; a null bundle leaves the image without one.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.lens.sdk.intent.BinderBitmap;
import com.google.android.libraries.lens.sdk.intent.LensImage;

public final class LensImageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        LensImage lensImage = new LensImage();
        // LensImage's class loader is passed so the bundle's parcelable entries can be
        // unmarshalled.
        Bundle bundle = parcel.readBundle(LensImage.class.getClassLoader());
        lensImage.U = bundle;
        if (bundle != null) {
            BinderBitmap binderBitmap = (BinderBitmap) bundle.getParcelable("BinderBitmap");
            bundle.getString("FifeUrl");
            Uri bitmapUri = (Uri) bundle.getParcelable("BitmapUri");
            bundle.getString("PageDomain");
            bundle.getString("SrcUrl");
            bundle.getString("TitleOrAltText");
        }
        return lensImage;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Sized array of the concrete type, as Parcelable.Creator requires.
        return new LensImage[i];
    }
}
