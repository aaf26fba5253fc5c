/*
 * Rebuilds a Cast MediaLoadRequestData from a parcel by reading tagged fields up to the header's
 * end position and then passing them all to the public constructor. Fields may arrive in any
 * order. Absent fields keep their defaults: null for objects and strings, 0 for numbers. Custom
 * data travels as a JSON string and is parsed only at the end. newArray supplies typed arrays of
 * the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaLoadRequestDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        JSONObject customData;
        // readHeader returns the position where this object's fields end, and the loop stops
        // there.
        int end = ParcelReader2.readHeader(parcel);
        String credentials = null;
        String credentialsType = null;
        String atvCredentials = null;
        String atvCredentialsType = null;
        long currentTime = 0;
        long requestId = 0;
        double playbackRate = 0.0d;
        long[] activeTrackIds = null;
        String customDataJson = null;
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        Boolean autoplay = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header select the field, while the full header goes to
            // the reader. For example, a header whose low bits are 8 is read as the custom-data
            // string.
            switch (65535 & header) {
                case 2:
                    mediaInfo = (MediaInfo) ParcelReader2.readParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    mediaQueueData = (MediaQueueData) ParcelReader2.readParcelable(parcel, header, MediaQueueData.CREATOR);
                    break;
                case 4:
                    autoplay = ParcelReader2.readBooleanObject(header, parcel);
                    break;
                case 5:
                    currentTime = ParcelReader2.readLong(header, parcel);
                    break;
                case 6:
                    playbackRate = ParcelReader2.readDouble(header, parcel);
                    break;
                case 7:
                    activeTrackIds = ParcelReader2.readLongArray(header, parcel);
                    break;
                case 8:
                    customDataJson = ParcelReader2.readString(header, parcel);
                    break;
                case 9:
                    credentials = ParcelReader2.readString(header, parcel);
                    break;
                case 10:
                    credentialsType = ParcelReader2.readString(header, parcel);
                    break;
                case 11:
                    atvCredentials = ParcelReader2.readString(header, parcel);
                    break;
                case 12:
                    atvCredentialsType = ParcelReader2.readString(header, parcel);
                    break;
                case 13:
                    requestId = ParcelReader2.readLong(header, parcel);
                    break;
                // Unknown field ids are skipped rather than rejected, so a parcel with extra
                // fields still loads.
                default:
                    ParcelReader2.skipField(header, parcel);
                    break;
            }
        }
        // checkEnd receives the recorded end once the loop has consumed every field.
        ParcelReader2.checkEnd(end, parcel);
        Pattern pattern = ObjectComparison.PATTERN;
        // Malformed JSON in field 8 does not fail the read. The request is built with null custom
        // data, the same as when field 8 is absent.
        if (customDataJson != null) {
            try {
                customData = new JSONObject(customDataJson);
            } catch (JSONException e) {
                customData = null;
            }
            return new MediaLoadRequestData(mediaInfo, mediaQueueData, autoplay, currentTime, playbackRate, activeTrackIds, customData, credentials, credentialsType, atvCredentials, atvCredentialsType, requestId);
        }
        customData = null;
        return new MediaLoadRequestData(mediaInfo, mediaQueueData, autoplay, currentTime, playbackRate, activeTrackIds, customData, credentials, credentialsType, atvCredentials, atvCredentialsType, requestId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadRequestData[i];
    }
}
