/*
 * Rebuilds a MediaQueueItem from a parcel made of tagged fields. A header is validated first and
 * gives the end position. Each field starts with an int header that selects which constructor
 * argument to fill. The loop stops at that end position, and ensureAtEnd checks the position
 * afterwards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The return value is the parcel position where this object's fields end; the loop below
        // must stop there.
        int end = ParcelReader2.validateHeader(parcel);
        long[] activeTrackIds = null;
        String customDataJson = null;
        // Fields absent from the parcel keep these defaults: zero, false or null.
        double startTime = 0.0d;
        double playbackDuration = 0.0d;
        double preloadTime = 0.0d;
        int itemId = 0;
        boolean autoplay = false;
        MediaInfo mediaInfo = null;
        // Fields may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 2:
                    mediaInfo =
                            (MediaInfo)
                                    ParcelReader2.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    itemId = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    autoplay = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 5:
                    startTime = ParcelReader2.readDouble(header, parcel);
                    break;
                case 6:
                    playbackDuration = ParcelReader2.readDouble(header, parcel);
                    break;
                case 7:
                    preloadTime = ParcelReader2.readDouble(header, parcel);
                    break;
                case 8:
                    activeTrackIds = ParcelReader2.createLongArray(header, parcel);
                    break;
                case 9:
                    customDataJson = ParcelReader2.createString(header, parcel);
                    break;
                // Unknown ids are skipped through their header, so parcels with extra fields still
                // parse.
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs after the loop so that the final position is checked against the end from the
        // header.
        ParcelReader2.ensureAtEnd(end, parcel);
        return new MediaQueueItem(mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customDataJson);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueItem[size];
    }
}
