/*
 * Rebuilds a DogfoodsToken from a Parcel by walking field headers up to the end position from the
 * header check, keeping only field 2 as the token's byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.DogfoodsToken;

public final class DogfoodsTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateHeader(parcel);
        // Stays null if field 2 never appears; if it repeats, the last occurrence wins.
        byte[] tokenBytes = null;
        while (parcel.dataPosition() < end) {
            // The field id is taken from the low 16 bits of the header, so a header of 65538 masks
            // to 2 and is read as the token.
            int header = parcel.readInt();
            // Field id 2 holds the token bytes; everything else is skipped
            if ((65535 & header) != 2) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                tokenBytes = ParcelReader2.readByteArray(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        DogfoodsToken dogfoodsToken = new DogfoodsToken();
        dogfoodsToken.U = tokenBytes;
        return dogfoodsToken;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DogfoodsToken[size];
    }
}
