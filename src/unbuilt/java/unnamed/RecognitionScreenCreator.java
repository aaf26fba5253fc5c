/*
 * Parcelable creator that rebuilds a recognition screen from a header-delimited parcel.
 * createFromParcel reads the object header to learn where its bytes end. It then loops over field
 * records, using the low 16 bits of each field header to read strings, an int, a boolean or a byte
 * array into locals. After the loop it moves the parcel to the end position and copies the locals
 * into a new object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ocr.RecognitionScreen;

public final class RecognitionScreenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeader(parcel);
        String string2 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        byte[] bytes10 = null;
        // A field missing from the parcel keeps these defaults: null references, zero and false.
        int int4 = 0;
        boolean flag9 = false;
        String string3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits select the field id, and the whole header goes to the reader. For
            // example, header 0x00080003 selects field 3.
            switch (0xFFFF & header) {
                case 2:
                    string2 = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    string3 = ParcelReader2.readString(header, parcel);
                    break;
                case 4:
                    int4 = ParcelReader2.readInt(header, parcel);
                    break;
                case 5:
                    string5 = ParcelReader2.readString(header, parcel);
                    break;
                case 6:
                    string6 = ParcelReader2.readString(header, parcel);
                    break;
                case 7:
                    string7 = ParcelReader2.readString(header, parcel);
                    break;
                case 8:
                    string8 = ParcelReader2.readString(header, parcel);
                    break;
                case 9:
                    flag9 = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 10:
                    bytes10 = ParcelReader2.readByteArray(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still loads and its known fields are still read.
                    ParcelReader2.skipUnknown(header, parcel);
                    break;
            }
        }
        ParcelReader2.skipToEnd(end, parcel);
        RecognitionScreen recognitionScreen = new RecognitionScreen();
        recognitionScreen.U = string2;
        recognitionScreen.V = string3;
        recognitionScreen.W = int4;
        recognitionScreen.X = string5;
        recognitionScreen.Y = string6;
        recognitionScreen.Z = string7;
        recognitionScreen.a0 = string8;
        recognitionScreen.b0 = flag9;
        recognitionScreen.c0 = bytes10;
        return recognitionScreen;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed RecognitionScreen array so that Parcel can fill arrays of this type.
        return new RecognitionScreen[i];
    }
}
