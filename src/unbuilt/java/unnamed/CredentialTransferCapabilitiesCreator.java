package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;

/**
 * Reads CredentialTransferCapabilities, whose only field is the Bundle under id 1.
 */
public final class CredentialTransferCapabilitiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPosition = ParcelReader2.readHeader(parcel);
        Bundle field1 = null;

        while (parcel.dataPosition() < headerPosition) {
            int dataReadField = parcel.readInt();
            // Every other id is skipped. If id 1 repeats, the last Bundle wins; if it is absent,
            // the field stays null.
            if ((0xffff & dataReadField) != 1) {
                ParcelReader2.skipUnknown(dataReadField, parcel);
            } else {
                field1 = ParcelReader2.readBundle(dataReadField, parcel);
            }
        }

        ParcelReader2.checkEnd(headerPosition, parcel);
        CredentialTransferCapabilities instance = new CredentialTransferCapabilities();
        instance.U = field1;
        return instance;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialTransferCapabilities[size];
    }
}
