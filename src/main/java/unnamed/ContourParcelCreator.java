/*
 * Rebuilds a ContourParcel from a parcel: it fills a new contour's points array and type as their
 * tagged fields are read, up to the end position the header gives.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.ContourParcel;

// Reads what ContourParcel.writeToParcel writes: the points under id 2 and the type under id 3.
public final class ContourParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        ContourParcel contour = new ContourParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    // The points are read as a typed array, with each element built by
                    // PointF.CREATOR.
                    contour.points = ParcelReader2.readTypedArray(parcel, header, PointF.CREATOR);
                    break;
                case 3:
                    contour.type = ParcelReader2.readInt(header, parcel);
                    break;
                // Ids other than 2 and 3 set nothing on the contour.
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return contour;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContourParcel[size];
    }
}
