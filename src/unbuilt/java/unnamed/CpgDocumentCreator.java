/*
 * Rebuilds a CpgDocument from a Parcel by reading tagged fields until the end offset taken from
 * the object header, then copying the collected values into a new document. Field 1 is an int,
 * fields 2 and 3 are nested parcelables built with their own CREATORs, and any other id is
 * skipped, so fields may arrive in any order. Fields that never appear leave the document with 0
 * or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.ActionPreference;
import com.google.android.gms.people.cpg.CpgDocument;
import com.google.android.gms.people.cpg.GroupContactOrder;

public final class CpgDocumentCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
        return new CpgDocument[size];
    }

  @Override
  public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        GroupContactOrder order = null;
        ActionPreference preference = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field: a header of 0x00050002 masks to 2 and reads
            // the GroupContactOrder.
            switch((0xffff & header)) {
                case 1: {
                    version = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 2: {
                    order = (GroupContactOrder) ParcelReader.createParcelable(parcel, header, GroupContactOrder.CREATOR);
                    break;
                }
                case 3: {
                    preference = (ActionPreference) ParcelReader.createParcelable(parcel, header, ActionPreference.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        CpgDocument document = new CpgDocument();
        document.U = version;
        document.V = order;
        document.W = preference;
        return document;
    }
}
