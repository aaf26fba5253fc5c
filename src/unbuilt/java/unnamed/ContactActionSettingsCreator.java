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
        final int header = ParcelReader2.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = parcel.readInt();
            if ((0xFFFF & fieldHeader) != 1) {
                ParcelReader2.skipUnknownField(fieldHeader, parcel);
                continue;
            }
            list = ParcelReader2.readList(fieldHeader, parcel);
        }
        ParcelReader2.ensureAtEnd(header, parcel);
        final ContactActionSettings contactActionSettings = new ContactActionSettings();
        if (list == null) {
            list = new ArrayList();
        }
        contactActionSettings.U = list;
        return contactActionSettings;
    }
}
