/*
 * Rebuilds a PlayLoggerContext from a parcel in the tagged-field format. After finding the
 * object's end position, it reads one header per field until that position. It uses the header's
 * low 16 bits as the field id and passes the whole header to the matching reader. Fields absent
 * from the parcel keep the defaults set below, and unknown ids are skipped so the rest still
 * decode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;

public final class PlayLoggerContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader2.readObjectEnd(in);
        String packageName = null;
        int packageVersionCode = 0;
        int logSource = 0;
        String logSourceName = null;
        // Unlike the other flags this defaults to true, so a parcel without field 7 yields true.
        boolean disableAutoDisconnect = true;
        String uploadAccountName = null;
        boolean loggingFlag = false;
        int loggingId = 0;
        Integer contextAttributionTag = null;
        boolean isAnonymous = false;
        int qosTierInt = 0;
        
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Only the low 16 bits identify the field; for example a header whose low half is 11
            // is read as the nullable Integer tag, which stays null when absent.
            switch (0xFFFF & header) {
                case 2:
                    packageName = ParcelReader2.readString(header, in);
                    break;
                case 3:
                    packageVersionCode = ParcelReader2.readInt(header, in);
                    break;
                case 4:
                    logSource = ParcelReader2.readInt(header, in);
                    break;
                case 5:
                    logSourceName = ParcelReader2.readString(header, in);
                    break;
                case 7:
                    disableAutoDisconnect = ParcelReader2.readBoolean(header, in);
                    break;
                case 8:
                    uploadAccountName = ParcelReader2.readString(header, in);
                    break;
                case 9:
                    loggingFlag = ParcelReader2.readBoolean(header, in);
                    break;
                case 10:
                    loggingId = ParcelReader2.readInt(header, in);
                    break;
                case 11:
                    contextAttributionTag = ParcelReader2.readInteger(header, in);
                    break;
                case 12:
                    isAnonymous = ParcelReader2.readBoolean(header, in);
                    break;
                case 13:
                    qosTierInt = ParcelReader2.readInt(header, in);
                    break;
                default:
                    // Ids 1 and 6 and anything above 13 are handed to skipField, so reading moves
                    // on to the next header.
                    ParcelReader2.skipField(header, in);
                    break;
            }
        }
        ParcelReader2.checkEnd(end, in);
        return new PlayLoggerContext(packageName, packageVersionCode, logSource, logSourceName, disableAutoDisconnect, uploadAccountName, loggingFlag, loggingId, contextAttributionTag, isAnonymous, qosTierInt);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every element null.
        return new PlayLoggerContext[size];
    }
}
