/*
 * Recreates ImagePdfObject values from a Parcel, first reading and discarding one leading int
 * before the constructor reads the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.ImagePdfObject;

public final class ImagePdfObjectCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return new ImagePdfObject(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ImagePdfObject[n];
    }
}
