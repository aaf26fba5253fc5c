/*
 * Rebuilds a FaceParcel from a parcel written as a sequence of tagged fields. It reads an end
 * marker from the header, then loops over field headers until dataPosition reaches that marker.
 * The low 16 bits of each header select the field, and every read is handed the whole header.
 * Fields that are absent keep their initial defaults. Unrecognized ids are skipped, and the
 * collected values are copied onto a new FaceParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.ContourParcel;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class FaceParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is compared with dataPosition, so it serves as the parcel position
        // where this object's data ends.
        int totalSize = ParcelReader2.readHeader(parcel);

        int id = 0;
        int flags = 0;

        float field1 = 0.0F;
        float field2 = 0.0F;
        float field3 = 0.0F;
        float field4 = 0.0F;
        // Ids 7, 8 and 14 default to Float.MAX_VALUE and id 15 defaults to -1, whereas the other
        // floats default to 0. A parcel that omits these ids yields those values.
        float field5 = Float.MAX_VALUE;
        float field6 = Float.MAX_VALUE;
        float field7 = 0.0F;
        float field8 = 0.0F;
        float field9 = 0.0F;
        float field10 = Float.MAX_VALUE;

        LandmarkParcel[] landmarks = null;
        ContourParcel[] contours = null;

        float field15 = -1.0F;

        while (parcel.dataPosition() < totalSize) {
            // This int is a field header, not a position. For example, a header of 65539 masks to
            // 65539 & 65535 = 3, so it is read as field1.
            int position = parcel.readInt();
            switch (position & 65535) {
                case 1:
                    id = ParcelReader2.readInt(position, parcel);
                    break;

                case 2:
                    flags = ParcelReader2.readInt(position, parcel);
                    break;

                case 3:
                    field1 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 4:
                    field2 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 5:
                    field3 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 6:
                    field4 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 7:
                    field5 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 8:
                    field6 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 9:
                    // Typed arrays are built with the element type's CREATOR, and the cast assumes
                    // the reader returns an array of that element type.
                    landmarks = (LandmarkParcel[]) ParcelReader2.readTypedArray(
                        parcel,
                        position,
                        LandmarkParcel.CREATOR);
                    break;

                case 10:
                    field7 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 11:
                    field8 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 12:
                    field9 = ParcelReader2.readFloat(position, parcel);
                    break;

                case 13:
                    contours = (ContourParcel[]) ParcelReader2.readTypedArray(
                        parcel,
                        position,
                        ContourParcel.CREATOR);
                    break;

                case 14:
                    field10 = ParcelReader2.readFloat(position, parcel);
                    break;
                case 15:
                    field15 = ParcelReader2.readFloat(position, parcel);
                    break;

                default:
                    // Skipping moves past the unknown field's data; without it, the next readInt
                    // would land inside that data and misread it as a header.
                    ParcelReader2.skipUnknownField(position, parcel);
            }
        }

        // Called once, after the loop, with the same end marker that bounded it.
        ParcelReader2.finishHeader(totalSize, parcel);

        FaceParcel parcelable = new FaceParcel();

        parcelable.U = id;
        parcelable.V = flags;
        parcelable.W = field1;
        parcelable.X = field2;
        parcelable.Y = field3;
        parcelable.Z = field4;
        // Ids 7, 8 and 14 fill a0, b0 and c0, while ids 10 to 12 fill e0 to g0. The order of
        // assignment does not follow the order of the ids.
        parcelable.a0 = field5;
        parcelable.b0 = field6;
        parcelable.c0 = field10;
        parcelable.d0 = landmarks;
        parcelable.e0 = field7;
        parcelable.f0 = field8;
        parcelable.g0 = field9;
        parcelable.h0 = contours;
        parcelable.i0 = field15;

        return parcelable;
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets the framework allocate a typed FaceParcel array, for example when it reads arrays
        // of this type.
        return new FaceParcel[size];
    }
}
