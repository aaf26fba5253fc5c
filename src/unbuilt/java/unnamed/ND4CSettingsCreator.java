/*
 * Parcelable creator that reads ND4CSettings from a parcel as a sequence of tagged fields, up to
 * the end position given by the header, and then stores them into U and V.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.ND4CSettings;

public final class ND4CSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader2.readHeader(parcel);
        String text = null;
        boolean enabled = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header give the field id. Id 2 is the boolean and id 3
            // the string; any other id is skipped, so unknown fields do not stop reading.
            switch (65535 & readInt) {
                case 2:
                    enabled = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 3:
                    text = ParcelReader2.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.finishObject(readHeader, parcel);
        ND4CSettings nd4CSettings = new ND4CSettings();
        nd4CSettings.U = enabled;
        nd4CSettings.V = text;
        return nd4CSettings;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ND4CSettings[i];
    }
}
