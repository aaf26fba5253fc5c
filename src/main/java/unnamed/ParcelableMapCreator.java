/*
 * Rebuilds a ParcelableMap from a parcel that holds an entry count and then, for each entry, a Key
 * parcelable followed by that key's value. Each value is read by the creator its own key supplies,
 * and a LinkedHashMap keeps the entries in parcel order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.Key;
import com.google.android.libraries.sharing.sharekit.data.ParcelableKey;
import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;

import java.util.LinkedHashMap;

public final class ParcelableMapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Key parcelables are read with the class loader that loaded Key.
        ClassLoader loader = Key.class.getClassLoader();
        LinkedHashMap creation = new LinkedHashMap();
        int length = parcel.readInt();
        for (int i = 0; i < length; i++) {
            Parcelable readParcelable = parcel.readParcelable(loader);
            Key key = null;
            if (readParcelable instanceof Key) {
                key = (Key) readParcelable;
            }
            // A null or non-Key entry aborts the whole read through the failure helper. The null
            // return is reached only if that helper returns normally.
            if (key == null) {
                Failures.throwIllegalArgument("Required value was null.");
                return null;
            }
            ParcelableKey parcelableKey = (ParcelableKey) key;
            // The value is read right after its key, so keys and values must alternate in the
            // parcel.
            creation.put(key, (Parcelable) parcelableKey.getCreator().createFromParcel(parcel));
        }
        return new ParcelableMap(creation);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableMap[i];
    }
}
