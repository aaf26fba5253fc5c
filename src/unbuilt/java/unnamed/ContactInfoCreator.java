/*
 * Rebuilds a barcode contact-info object from a Parcel. It reads the header to learn where this
 * object's data ends, then walks tagged fields up to that position and keeps each known field by
 * its id. Unknown ids are skipped. It then closes the header and copies the collected values into
 * a new Barcode$ContactInfo. Any field id that never appears leaves its value null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Address;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$Email;
import com.google.android.gms.vision.barcode.Barcode$PersonName;
import com.google.android.gms.vision.barcode.Barcode$Phone;

public final class ContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // l is the end position of this object's data, so the loop below stops exactly there and
        // does not read into whatever follows in the parcel.
        int l = ParcelReader2.readHeader(parcel);
        Barcode$PersonName barcode$PersonName = null;
        String string = null;
        String string2 = null;
        Barcode$Phone[] phones = null;
        Barcode$Email[] emails = null;
        String[] urls = null;
        Barcode$Address[] addresses = null;
        while (parcel.dataPosition() < l) {
            int k = parcel.readInt();
            // The field id is the low 16 bits of the header word k, and the full word is handed to
            // each reader call; for example k = 0x00070000 | 7 selects case 7. If an id repeats,
            // the later read overwrites the earlier value.
            switch (k & 0xFFFF) {
                case 2:
                    barcode$PersonName = (Barcode$PersonName) ParcelReader2.readParcelable(parcel, k, Barcode$PersonName.CREATOR);
                    break;
                case 3:
                    string = ParcelReader2.readString(k, parcel);
                    break;
                case 4:
                    string2 = ParcelReader2.readString(k, parcel);
                    break;
                case 5:
                    phones = (Barcode$Phone[]) ParcelReader2.readParcelableArray(parcel, k, Barcode$Phone.CREATOR);
                    break;
                case 6:
                    emails = (Barcode$Email[]) ParcelReader2.readParcelableArray(parcel, k, Barcode$Email.CREATOR);
                    break;
                case 7:
                    urls = ParcelReader2.readStringArray(k, parcel);
                    break;
                case 8:
                    addresses = (Barcode$Address[]) ParcelReader2.readParcelableArray(parcel, k, Barcode$Address.CREATOR);
                    break;
                default:
                    // Ids other than 2 through 8 go to skipUnknownField rather than failing the
                    // whole read.
                    ParcelReader2.skipUnknownField(k, parcel);
                    break;
            }
        }
        // finishHeader gets the same end position l, once every field has been consumed.
        ParcelReader2.finishHeader(l, parcel);
        Barcode$ContactInfo barcode$ContactInfo = new Barcode$ContactInfo();
        barcode$ContactInfo.U = barcode$PersonName;
        barcode$ContactInfo.V = string;
        barcode$ContactInfo.W = string2;
        barcode$ContactInfo.X = phones;
        barcode$ContactInfo.Y = emails;
        barcode$ContactInfo.Z = urls;
        barcode$ContactInfo.a0 = addresses;
        return barcode$ContactInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a Barcode$ContactInfo array of the requested size with every slot null.
        return new Barcode$ContactInfo[size];
    }
}
