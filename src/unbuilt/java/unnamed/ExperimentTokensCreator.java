/*
 * Rebuilds an ExperimentTokens from a Parcel. A header read gives the end position of the object's
 * data, and the loop reads one field header at a time until dataPosition reaches it. The low 16
 * bits of each header pick which of ten fields to fill; any other id goes to ParcelReader2.A. A
 * final call with the end position runs before construction, and a field that never appears is
 * passed as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader2.readHeader(parcel);
        String str = null;
        byte[] bArr = null;
        byte[][] bArr2 = null;
        byte[][] bArr3 = null;
        byte[][] bArr4 = null;
        byte[][] bArr5 = null;
        int[] iArr = null;
        byte[][] bArr6 = null;
        int[] iArr2 = null;
        byte[][] bArr9 = null;
        // The loop depends on each reader advancing dataPosition; the header int is passed whole
        // to every reader.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The mask keeps only the field id, for example a header of 0x0004000A selects id 10
            // and fills iArr2.
            switch (0xffff & readInt) {
                case 2:
                    str = ParcelReader2.readString(readInt, parcel);
                    break;
                case 3:
                    bArr = ParcelReader2.readBytes(readInt, parcel);
                    break;
                case 4:
                    bArr2 = ParcelReader2.readBytesArray(readInt, parcel);
                    break;
                case 5:
                    bArr3 = ParcelReader2.readBytesArray(readInt, parcel);
                    break;
                case 6:
                    bArr4 = ParcelReader2.readBytesArray(readInt, parcel);
                    break;
                case 7:
                    bArr5 = ParcelReader2.readBytesArray(readInt, parcel);
                    break;
                case 8:
                    iArr = ParcelReader2.readIntArray(readInt, parcel);
                    break;
                case 9:
                    bArr6 = ParcelReader2.readBytesArray(readInt, parcel);
                    break;
                case 10:
                    iArr2 = ParcelReader2.readIntArray(readInt, parcel);
                    break;
                case 11:
                    bArr9 = ParcelReader2.readBytesArray(readInt, parcel);
                    break;
                // Handing unknown ids to ParcelReader2.A lets parcels carrying extra fields still
                // be read.
                default:
                    ParcelReader2.A(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.o(validateObjectHeader, parcel);
        return new ExperimentTokens(str, bArr, bArr2, bArr3, bArr4, bArr5, iArr, bArr6, iArr2, bArr9);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array so arrays created through this creator hold ExperimentTokens
        // elements.
        return new ExperimentTokens[size];
    }
}
