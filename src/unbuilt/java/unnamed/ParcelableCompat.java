/*
 * Reads one Parcelable from a parcel and returns it only if it is null or an instance of the
 * requested class, choosing the read path by the device's SDK level.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableCompat {
    public static Parcelable readParcelableTyped(Parcel parcel, ClassLoader classLoader, Class cls) {
        Parcelable parcelable;
        // Before SDK 34, the read is untyped and the class is checked afterwards. A null result
        // passes through unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The requested class is handed to ParcelCompatApi34.readParcelable here, so no check
            // follows in this branch.
            parcelable = ParcelCompatApi34.readParcelable(parcel, classLoader, cls);
        } else {
            parcelable = parcel.readParcelable(classLoader);
            if (parcelable != null && !cls.isInstance(parcelable)) {
                // A mismatch aborts the read, and the message names both classes.
                throw new BadParcelableException("Parcelable " + String.valueOf(parcelable.getClass()) + " is not a subclass of required class " + cls.getName() + " provided in the parameter");
            }
        }
        return parcelable;
    }
}
