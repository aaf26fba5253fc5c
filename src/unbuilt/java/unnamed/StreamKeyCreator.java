/*
 * Rebuilds a StreamKey from a Parcel and allocates typed StreamKey arrays for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

public final class StreamKeyCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    StreamKey key = new StreamKey();
    // Three ints are read into U, V and W in that order, which must match the order they were
    // written in.
    key.U = source.readInt();
    key.V = source.readInt();
    key.W = source.readInt();
    return key;
  }
  @Override
  public final Object[] newArray(int size) {
    return new StreamKey[size];
  }
}
