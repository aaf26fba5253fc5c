/*
 * Static Parcel helpers: one writes an interface's binder, and one checks that a Parcel has been
 * read to its end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }

    public static void checkNoUnreadData(Parcel parcel) {
        // Any bytes left after the current read position raise BadParcelableException with the
        // remaining count. Zero remaining passes silently.
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
