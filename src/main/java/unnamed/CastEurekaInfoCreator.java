/*
 * Rebuilds a CastEurekaInfo from a parcel by reading tagged fields until the end position the
 * object header gives, then calling the constructor once with everything gathered. The locals hold
 * each field until then, so the order in which fields arrive in the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastEurekaInfo;

// Reads what CastEurekaInfo.writeToParcel writes: ids 2 to 12 in the constructor's order, the
// booleans as ints.
public final class CastEurekaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below, which reads another field only while the parcel position is
        // before it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Each local starts at the value the object gets when its field is absent from the parcel:
        // 0, false or null.
        int version = 0;
        boolean setupComplete = false;
        boolean connected = false;
        String deviceName = null;
        String deviceModel = null;
        String manufacturer = null;
        String buildVersion = null;
        String locale = null;
        boolean optedIn = false;
        boolean multizoneSupported = false;
        boolean updateAvailable = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header pick the field; for example, a header whose low bits
            // are 5 goes to deviceName. The whole header is passed on to the read call.
            switch (65535 & header) {
                case 2:
                    version = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    setupComplete = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 4:
                    connected = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 5:
                    deviceName = ParcelReader2.readString(header, parcel);
                    break;
                case 6:
                    deviceModel = ParcelReader2.readString(header, parcel);
                    break;
                case 7:
                    manufacturer = ParcelReader2.readString(header, parcel);
                    break;
                case 8:
                    buildVersion = ParcelReader2.readString(header, parcel);
                    break;
                case 9:
                    locale = ParcelReader2.readString(header, parcel);
                    break;
                case 10:
                    optedIn = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 11:
                    multizoneSupported = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 12:
                    updateAvailable = ParcelReader2.readBoolean(header, parcel);
                    break;
                // An id outside 2 to 12 sets no local and goes to skipUnknownField.
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs once the position is no longer before end, and before the object is built.
        ParcelReader2.ensureAtEnd(end, parcel);
        return new CastEurekaInfo(version, setupComplete, connected, deviceName, deviceModel, manufacturer,
                buildVersion, locale, optedIn, multizoneSupported, updateAvailable);
    }

    /**
     * Gives the typed array that the Parcelable framework asks for when it reads an array of these
     * objects.
     */
    @Override
    public final Object[] newArray(int size) {
        return new CastEurekaInfo[size];
    }
}
