/*
 * Rebuilds a LandmarkParcel from a Parcel that holds an object header followed by tagged fields,
 * read in any order up to the object's end offset. Fields 1 and 4 are ints and fields 2 and 3 are
 * floats; other ids are skipped, and any absent field stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class LandmarkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        int typeValue = 0;
        float xValue = 0.0F;
        float yValue = 0.0F;
        int extraValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header give the field id; e.g. header 0x00080002 masks
            // to 2 and is read as the x float.
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader2.skipUnknownField(header, parcel);
                            continue;
                        }
                        extraValue = ParcelReader2.readInt(header, parcel);
                        continue;
                    }
                    yValue = ParcelReader2.readFloat(header, parcel);
                    continue;
                }
                xValue = ParcelReader2.readFloat(header, parcel);
                continue;
            }
            typeValue = ParcelReader2.readInt(header, parcel);
        }
        // Checks the read position against end before the object is built.
        ParcelReader2.ensureAtEnd(end, parcel);
        LandmarkParcel landmark = new LandmarkParcel();
        landmark.U = typeValue;
        landmark.V = xValue;
        landmark.W = yValue;
        landmark.X = extraValue;
        return landmark;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LandmarkParcel[size];
    }
}
