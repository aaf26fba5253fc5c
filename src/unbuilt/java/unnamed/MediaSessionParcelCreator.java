/*
 * Parcelable creator for two types, chosen by kind: 0 builds a PlaybackStateCompat, and any other
 * value builds a PlaybackStateCompat.CustomAction. Each type's fields are read back in a fixed
 * order. That order must match the order they were written exactly, because a Parcel has no field
 * names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

public final class MediaSessionParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public MediaSessionParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int i = this.kind;
        // CharSequence fields are read with TextUtils' creator, matching values written with
        // TextUtils.writeToParcel.
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        if (i != 0) {
            PlaybackStateCompat.CustomAction customAction = new PlaybackStateCompat.CustomAction();
            customAction.mAction = in.readString();
            customAction.mName = creator.createFromParcel(in);
            customAction.mIcon = in.readInt();
            // The Bundle is read with this class loader so that Parcelable values inside the
            // extras can be resolved.
            customAction.mExtras = in.readBundle(MediaSessionSupport.class.getClassLoader());
            return customAction;
        }
        PlaybackStateCompat playbackState = new PlaybackStateCompat();
        playbackState.mState = in.readInt();
        playbackState.mPosition = in.readLong();
        playbackState.mSpeed = in.readFloat();
        playbackState.mUpdateTime = in.readLong();
        playbackState.mBufferedPosition = in.readLong();
        playbackState.mActions = in.readLong();
        playbackState.mErrorMessage = creator.createFromParcel(in);
        // The custom actions are read as a typed list, each parsed by CustomAction's own CREATOR.
        playbackState.mCustomActions = in.createTypedArrayList(PlaybackStateCompat.CustomAction.CREATOR);
        playbackState.mActiveItemId = in.readLong();
        playbackState.mExtras = in.readBundle(MediaSessionSupport.class.getClassLoader());
        // The error code is read last; moving any read shifts every later field.
        playbackState.mErrorCode = in.readInt();
        return playbackState;
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same kind split as createFromParcel, so each array matches the type created.
        if (this.kind != 0) {
            return new PlaybackStateCompat.CustomAction[i];
        }
        return new PlaybackStateCompat[i];
    }
}
