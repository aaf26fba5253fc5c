/*
 * Rebuilds a WordBoxParcel from a parcel written as a sequence of tagged fields. createFromParcel
 * reads an object header to learn where the object ends. It then loops over field headers, takes
 * the field id from the low 16 bits, and reads each known field with the matching ParcelReader2
 * helper. Unknown ids are skipped, the end position is checked, and the collected values are
 * copied into a new WordBoxParcel; newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.text.internal.client.BoundingBoxParcel;
import com.google.android.gms.vision.text.internal.client.SymbolBoxParcel;
import com.google.android.gms.vision.text.internal.client.WordBoxParcel;

public final class WordBoxParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader2.validateObjectHeader(in);
        SymbolBoxParcel[] symbolBoxParcelArr = null;
        String firstText = null;
        String secondText = null;
        BoundingBoxParcel boundingBoxParcel = null;
        BoundingBoxParcel boundingBoxParcel2 = null;
        // Fields absent from the parcel keep these defaults: null for the array, parcels and
        // strings, 0.0f for the float and false for the flag.
        float floatValue = 0.0f;
        boolean flag = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // For example, a header whose low 16 bits are 5 is read as firstText, and the whole
            // header is still passed to the helper; a repeated id overwrites the earlier value.
            switch (65535 & header) {
                case 2:
                    symbolBoxParcelArr = (SymbolBoxParcel[]) ParcelReader2.createTypedArray(in, header, SymbolBoxParcel.CREATOR);
                    break;
                case 3:
                    boundingBoxParcel = (BoundingBoxParcel) ParcelReader2.createParcelable(in, header, BoundingBoxParcel.CREATOR);
                    break;
                case 4:
                    boundingBoxParcel2 = (BoundingBoxParcel) ParcelReader2.createParcelable(in, header, BoundingBoxParcel.CREATOR);
                    break;
                case 5:
                    firstText = ParcelReader2.createString(header, in);
                    break;
                case 6:
                    floatValue = ParcelReader2.readFloat(header, in);
                    break;
                case 7:
                    secondText = ParcelReader2.createString(header, in);
                    break;
                case 8:
                    flag = ParcelReader2.readBoolean(header, in);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    ParcelReader2.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, in);
        // Ids 2 through 8 fill U, V, W, X, Y, Z and a0 in that order.
        WordBoxParcel wordBoxParcel = new WordBoxParcel();
        wordBoxParcel.U = symbolBoxParcelArr;
        wordBoxParcel.V = boundingBoxParcel;
        wordBoxParcel.W = boundingBoxParcel2;
        wordBoxParcel.X = firstText;
        wordBoxParcel.Y = floatValue;
        wordBoxParcel.Z = secondText;
        wordBoxParcel.a0 = flag;
        return wordBoxParcel;
    }

    @Override
    public final Object[] newArray(int size) {
        return new WordBoxParcel[size];
    }
}
