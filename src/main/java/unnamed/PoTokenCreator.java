/*
 * Decodes a PoToken by walking the fields up to the object's end and keeping the byte array found
 * under id 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.potokens.PoToken;

// Reads what PoToken.writeToParcel writes: the token bytes under id 1.
public final class PoTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        byte[] poToken = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Any header whose low 16 bits are not 1 is skipped. Without id 1 the token bytes stay
            // null, and a second id 1 replaces the first.
            if ((65535 & header) != 1) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                poToken = ParcelReader2.readByteArray(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        PoToken token = new PoToken();
        token.poToken = poToken;
        return token;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PoToken[size];
    }
}
