/*
 * Rebuilds an Address from a parcel written as a run of tagged fields. readHeader gives the
 * position where this object's data ends. The loop reads one field header at a time, picks the
 * field by its low 16 bits, and reads either a string (ids 2 to 10 and 12) or a boolean (id 11)
 * into a local. Unknown ids are skipped, and checkEnd runs after the loop. Only after that are the
 * locals copied into a new Address. newArray supplies the typed array that Parcelable.Creator
 * requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.Address;

public final class AddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        boolean field11 = false;
        String field12 = null;
        int end = ParcelReader2.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field: a header of 0x00080003 masks to 3 and fills
            // field3. The whole header is still passed on to the reader.
            switch (0xFFFF & readInt) {
                case 2: {
                    field2 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 3: {
                    field3 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 4: {
                    field4 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 5: {
                    field5 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 6: {
                    field6 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 7: {
                    field7 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 8: {
                    field8 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 9: {
                    field9 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 10: {
                    field10 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                case 11: {
                    field11 = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                }
                case 12: {
                    field12 = ParcelReader2.readString(readInt, parcel);
                    break;
                }
                // Skipping ids this switch doesn't list lets the loop move past them instead of
                // stopping there.
                default:
                    ParcelReader2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.checkEnd(end, parcel);
        // Ids missing from the parcel leave their field null, or false for id 11. An id seen twice
        // keeps the last value read.
        Address address = new Address();
        address.U = field2;
        address.V = field3;
        address.W = field4;
        address.X = field5;
        address.Y = field6;
        address.Z = field7;
        address.a0 = field8;
        address.b0 = field9;
        address.c0 = field10;
        address.d0 = field11;
        address.e0 = field12;
        return address;
    }

    @Override
    public final Object[] newArray(int n) {
        return new Address[n];
    }
}
