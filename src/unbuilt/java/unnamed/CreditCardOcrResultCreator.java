/*
 * Rebuilds a CreditCardOcrResult from a Parcel laid out as a run of tagged fields. readHeader
 * yields an end position. The loop then reads one field header at a time, routes it by field id to
 * the matching typed reader and skips unknown ids. After finishObject, every collected value is
 * copied into a new result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ocr.CreditCardOcrResult;

public final class CreditCardOcrResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only while the position is before end, so nothing past this object
        // is consumed here.
        int end = ParcelReader2.readHeader(parcel);
        String stringField2 = null;
        String[] stringArrayField16 = null;
        String stringField7 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        String stringField12 = null;
        int[] intArrayField13 = null;
        int[] intArrayField14 = null;
        String[] stringArrayField15 = null;
        // Fields absent from the parcel keep these defaults: null for strings and arrays, 0 for
        // ints and false for the flag.
        boolean booleanField8 = false;
        int intField3 = 0;
        int intField4 = 0;
        int intField5 = 0;
        int intField17 = 0;
        int intField18 = 0;
        String stringField6 = null;
        while (parcel.dataPosition() < end) {
            // Each pass reads one header int and hands it, with the parcel, to the chosen reader.
            // If an id appears twice, the later read overwrites the local, so the last value wins.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (header & 65535) {
                // For example, the header 524291 (0x00080003) masks to 3 and selects the intField3
                // case.
                case 2:
                    stringField2 = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    intField3 = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    intField4 = ParcelReader2.readInt(header, parcel);
                    break;
                case 5:
                    intField5 = ParcelReader2.readInt(header, parcel);
                    break;
                case 6:
                    stringField6 = ParcelReader2.readString(header, parcel);
                    break;
                case 7:
                    stringField7 = ParcelReader2.readString(header, parcel);
                    break;
                case 8:
                    booleanField8 = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 9:
                    stringField9 = ParcelReader2.readString(header, parcel);
                    break;
                case 10:
                    stringField10 = ParcelReader2.readString(header, parcel);
                    break;
                case 11:
                    stringField11 = ParcelReader2.readString(header, parcel);
                    break;
                case 12:
                    stringField12 = ParcelReader2.readString(header, parcel);
                    break;
                case 13:
                    intArrayField13 = ParcelReader2.readIntArray(header, parcel);
                    break;
                case 14:
                    intArrayField14 = ParcelReader2.readIntArray(header, parcel);
                    break;
                case 15:
                    stringArrayField15 = ParcelReader2.readStringArray(header, parcel);
                    break;
                case 16:
                    stringArrayField16 = ParcelReader2.readStringArray(header, parcel);
                    break;
                case 17:
                    intField17 = ParcelReader2.readInt(header, parcel);
                    break;
                case 18:
                    intField18 = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    // Any id without a case here, including 0, 1 and ids above 18, goes to
                    // skipUnknownField instead of being stored.
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs once the loop stops at end and before the result is built, so if it throws, no
        // partly filled result is returned.
        ParcelReader2.finishObject(end, parcel);
        // Each local is copied to the field with the same number; the order of these copies has no
        // effect.
        CreditCardOcrResult creditCardOcrResult = new CreditCardOcrResult();
        creditCardOcrResult.stringField2 = stringField2;
        creditCardOcrResult.intField3 = intField3;
        creditCardOcrResult.intField4 = intField4;
        creditCardOcrResult.intField5 = intField5;
        creditCardOcrResult.stringField6 = stringField6;
        creditCardOcrResult.stringField7 = stringField7;
        creditCardOcrResult.booleanField8 = booleanField8;
        creditCardOcrResult.stringField9 = stringField9;
        creditCardOcrResult.stringField10 = stringField10;
        creditCardOcrResult.stringField11 = stringField11;
        creditCardOcrResult.stringField12 = stringField12;
        creditCardOcrResult.intArrayField14 = intArrayField14;
        creditCardOcrResult.intArrayField13 = intArrayField13;
        creditCardOcrResult.stringArrayField15 = stringArrayField15;
        creditCardOcrResult.stringArrayField16 = stringArrayField16;
        creditCardOcrResult.intField17 = intField17;
        creditCardOcrResult.intField18 = intField18;
        return creditCardOcrResult;
    }

    @Override

    public final Object[] newArray(int size) {
        // Returns an array of nulls of length size, as Parcelable.Creator expects.
        return new CreditCardOcrResult[size];
    }
}
