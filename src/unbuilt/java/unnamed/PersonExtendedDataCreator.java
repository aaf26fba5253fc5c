/*
 * Rebuilds AutoValue_PersonExtendedData objects from a Parcel, using the class loader held in that
 * class's W field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_PersonExtendedData;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData;

public final class PersonExtendedDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClassLoader loader = AutoValue_PersonExtendedData.W;
        // Reads a Boolean, then a presence byte. A byte of 1 means a DynamiteExtendedData
        // parcelable follows; any other byte yields null. This order must match the order in which
        // the fields were written.
        return new AutoValue_PersonExtendedData((Boolean) parcel.readValue(loader), parcel.readByte() == 1 ? (DynamiteExtendedData) parcel.readParcelable(loader) : null);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i filled with nulls.
        return new AutoValue_PersonExtendedData[i];
    }
}
