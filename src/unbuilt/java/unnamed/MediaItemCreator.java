/*
 * Rebuilds a legacy media browser item from a parcel by reading an int and then a nested media
 * description, in the same order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;
import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaBrowserCompat$MediaItem mediaBrowserCompat$MediaItem = new MediaBrowserCompat$MediaItem();
        mediaBrowserCompat$MediaItem.U = parcel.readInt();
        mediaBrowserCompat$MediaItem.V = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        return mediaBrowserCompat$MediaItem;
    }

    @Override
    public final Object[] newArray(int n) {
        // The array is typed so that Parcel code can store items of this class in it.
        return new MediaBrowserCompat$MediaItem[n];
    }
}
