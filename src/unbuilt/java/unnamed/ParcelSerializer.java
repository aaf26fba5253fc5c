/*
 * Turns a list and a long into bytes. Items are mapped to parcelables and put into a Bundle along
 * with the long, the Bundle is written into an obtained Parcel, and that Parcel's marshalled bytes
 * are returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class ParcelSerializer {

    public static byte[] serializeToBytes(ImmutableList3 items, long value) {
        ArrayList parcelables = ListTransforms.transform(items, new ParcelableMapper());
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("", parcelables);
        bundle.putLong("", value);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // marshall returns its own byte array, so the returned bytes stay valid after the parcel
        // goes back to the pool.
        parcel.recycle();
        return bytes;
    }
}
