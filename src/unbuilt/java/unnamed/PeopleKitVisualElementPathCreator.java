/*
 * Recreates a PeopleKitVisualElementPath by reading one Serializable from the Parcel and assigning
 * it to U; newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;

public final class PeopleKitVisualElementPathCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath(0);
        // The cast throws ClassCastException if the stored object is not a VisualElementPath.
        peopleKitVisualElementPath.U = (VisualElementPath) parcel.readSerializable();
        return peopleKitVisualElementPath;
    }

    @Override
    public final Object[] newArray(int i) {
        return new PeopleKitVisualElementPath[i];
    }
}
