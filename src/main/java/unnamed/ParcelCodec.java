/*
 * Declares a contract for creating an object from a Parcel and for writing one back into a Parcel
 * with flags.
 */
package unnamed;

import android.os.Parcel;

public interface ParcelCodec {
    Object create(Parcel parcel);
    void write(Object value, Parcel parcel, int flags);
}
