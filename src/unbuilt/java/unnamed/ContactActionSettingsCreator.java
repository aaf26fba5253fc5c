/*
 * Parcelable creator that rebuilds ContactActionSettings from a parcel. It reads only field 1, as
 * a list, and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.actionpreferences.ContactActionSettings;

import java.util.ArrayList;

public final class ContactActionSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int n) {
        return new ContactActionSettings[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = ParcelReader2.readHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = parcel.readInt();
            // The low 16 bits of each field header carry the field id. Any id other than 1 is
            // skipped, so unknown fields do not break reading.
            if ((0xFFFF & fieldHeader) != 1) {
                ParcelReader2.skipField(fieldHeader, parcel);
                continue;
            }
            // If field 1 appears more than once, the last list read wins.
            list = ParcelReader2.readArrayList(fieldHeader, parcel);
        }
        ParcelReader2.finish(header, parcel);
        final ContactActionSettings contactActionSettings = new ContactActionSettings();
        // A parcel without field 1 yields an empty list rather than null.
        if (list == null) {
            list = new ArrayList();
        }
        contactActionSettings.U = list;
        return contactActionSettings;
    }
}
