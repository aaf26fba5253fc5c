/*
 * Rebuilds a DroidGuardInitReply from a Parcel by reading two parcelables in order: a
 * ParcelFileDescriptor into U, then a second Parcelable into V. Because a Parcel is read
 * sequentially, this order must match the order in which the values were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.droidguard.internal.DroidGuardInitReply;

public final class DroidGuardInitReplyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The descriptor is read with the class loader of ParcelFileDescriptor.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) parcel.readParcelable(ParcelFileDescriptor.class
                .getClassLoader());
        // The second value is read with this class's loader.
        Parcelable parcelable = parcel.readParcelable(DroidGuardInitReplyCreator.class.getClassLoader());
        DroidGuardInitReply reply = new DroidGuardInitReply();
        reply.U = descriptor;
        reply.V = parcelable;
        return reply;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array, as Parcelable.Creator requires.
        return new DroidGuardInitReply[size];
    }
}
