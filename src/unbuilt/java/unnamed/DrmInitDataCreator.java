/*
 * Parcelable creator for two media3 DRM types, with classId choosing the type for both methods.
 * Each read must follow the order in which the matching object was written to the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.DrmInitData;

import java.util.UUID;

/** Creates SchemeData when the class id is non-zero, DrmInitData otherwise. */
public final class DrmInitDataCreator implements Parcelable.Creator {
    public final byte classId;

    public DrmInitDataCreator(byte b) {
        this.classId = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.classId != 0) {
            DrmInitData.SchemeData obj = new DrmInitData.SchemeData();
            // The first long read becomes the UUID's most significant bits, because Java evaluates
            // constructor arguments from left to right.
            obj.V = new UUID(parcel.readLong(), parcel.readLong());
            obj.W = parcel.readString();
            String readString = parcel.readString();
            String str = AdConstants.DEFAULT_VALUE;
            obj.X = readString;
            obj.Y = parcel.createByteArray();
            return obj;
        }
        // Reads a string, then a typed array built with SchemeData's own creator; X is set to that
        // array's length.
        DrmInitData drmInitData = new DrmInitData();
        drmInitData.W = parcel.readString();
        DrmInitData.SchemeData[] schemeDataArr = (DrmInitData.SchemeData[]) parcel.createTypedArray(DrmInitData.SchemeData.CREATOR);
        String str2 = AdConstants.DEFAULT_VALUE;
        drmInitData.U = schemeDataArr;
        drmInitData.X = schemeDataArr.length;
        return drmInitData;
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.classId != 0) {
            return new DrmInitData.SchemeData[size];
        }
        return new DrmInitData[size];
    }
}
