/*
 * Rebuilds a BoundingBoxParcel from a Parcel laid out as tagged fields. The section end comes from
 * validateHeader, and the loop then reads one header per field, picks a reader by the header's low
 * 16 bits, and stores the result in a local. Fields the parcel omits keep their zero defaults. The
 * five locals are copied into the new object's public fields only after ensureAtEnd has run.
 * newArray supplies the typed array that the Parcelable framework asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.text.internal.client.BoundingBoxParcel;

public final class BoundingBoxParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        // These zero values are the results for any field the parcel leaves out.
        float angle = 0.0f;
        int top = 0;
        int width = 0;
        int height = 0;
        int left = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field, so a header of 0x00080003 gives 3 and fills
            // top, whatever its upper bits hold.
            switch (65535 & header) {
                default:
                    // An id outside 2 through 6 is handed to skipField instead of being assigned,
                    // so id 1 never changes the result.
                    ParcelReader2.skipField(header, parcel);
                    break;
                case 6:
                    angle = ParcelReader2.readFloat(header, parcel);
                    break;
                case 5:
                    height = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    width = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    top = ParcelReader2.readInt(header, parcel);
                    break;
                case 2:
                    left = ParcelReader2.readInt(header, parcel);
                    break;
            }
        }
        // This runs after the loop so that the position reached can be checked against the end
        // taken from the header.
        ParcelReader2.ensureAtEnd(end, parcel);
        final BoundingBoxParcel boundingBoxParcel = new BoundingBoxParcel();
        boundingBoxParcel.U = left;
        boundingBoxParcel.V = top;
        boundingBoxParcel.W = width;
        boundingBoxParcel.X = height;
        boundingBoxParcel.Y = angle;
        return boundingBoxParcel;
    }

    @Override
    public final Object[] newArray(int n) {
        return new BoundingBoxParcel[n];
    }
}
