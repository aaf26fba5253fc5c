/*
 * Parcelable creator that rebuilds a PlaybackStateCompat when kind is 0, or a CustomAction for any
 * other kind, from a Parcel. newArray makes arrays of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.PlaybackStateCompat$CustomAction;

import java.util.List;

public final class PlaybackStateCreator implements Parcelable.Creator {
    public final byte kind;

    public PlaybackStateCreator(byte b) {
        this.kind = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel fields are read positionally, so these reads must keep the order in which the
        // fields were written. Moving any line shifts every field after it.
        if (this.kind != 0) {
            PlaybackStateCompat$CustomAction customAction = new PlaybackStateCompat$CustomAction();
            customAction.U = parcel.readString();
            customAction.V = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            customAction.W = parcel.readInt();
            // The bundle is unparcelled with the LegacyMediaSession class loader, so the classes
            // it contains are resolved through that loader.
            customAction.X = parcel.readBundle(LegacyMediaSession.class.getClassLoader());
            return customAction;
        }
        // The state fields are filled in the parcel's order: int, long, float, three longs, a char
        // sequence, the action list, a long, a bundle and a final int.
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat();
        playbackStateCompat.U = parcel.readInt();
        playbackStateCompat.V = parcel.readLong();
        playbackStateCompat.X = parcel.readFloat();
        playbackStateCompat.b0 = parcel.readLong();
        playbackStateCompat.W = parcel.readLong();
        playbackStateCompat.Y = parcel.readLong();
        playbackStateCompat.a0 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        List customActions = parcel.createTypedArrayList(PlaybackStateCompat$CustomAction.CREATOR);
        // A null list from the parcel is replaced by IntList.EMPTY, so this method does not leave
        // c0 null.
        if (customActions == null) {
            boolean assertionsOff = ImmutableList3.$assertionsOff;
            customActions = IntList.EMPTY;
        }
        playbackStateCompat.c0 = customActions;
        playbackStateCompat.d0 = parcel.readLong();
        playbackStateCompat.e0 = parcel.readBundle(LegacyMediaSession.class.getClassLoader());
        playbackStateCompat.Z = parcel.readInt();
        return playbackStateCompat;
    }

    @Override
    public final Object[] newArray(int i) {
        // Picks the array element type using the same kind test as createFromParcel.
        if (this.kind != 0) {
            return new PlaybackStateCompat$CustomAction[i];
        }
        return new PlaybackStateCompat[i];
    }
}
