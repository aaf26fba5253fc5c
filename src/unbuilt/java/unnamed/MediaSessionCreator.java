/*
 * Recreates one of two media session types from a parcel, with kind picking the type: a nonzero
 * kind builds a token and zero builds a queue item. newArray follows the same choice.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaSessionCreator implements Parcelable.Creator {
    public final byte kind;

    public MediaSessionCreator(byte b) {
        this.kind = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        if (this.kind != 0) {
            return new MediaSessionCompat$Token[i];
        }
        return new MediaSessionCompat$QueueItem[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 0) {
            // The wrapped parcelable is read with a null class loader, and the token's second
            // argument is null.
            return new MediaSessionCompat$Token(parcel.readParcelable(null), null);
        }
        MediaSessionCompat$QueueItem item = new MediaSessionCompat$QueueItem();
        // The description is read before the long, so the read order must match the order the
        // fields were written.
        item.U = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        item.V = parcel.readLong();
        return item;
    }
}
