package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    /**
     * Reads a parcelable argument as the other side writes it: 0 for null, else 1 and the object.
     */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }

    /**
     * Throws when any bytes remain unread. Call it after every field has been read.
     */
    public static void checkNoUnreadData(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
