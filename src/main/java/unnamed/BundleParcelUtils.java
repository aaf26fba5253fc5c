package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleParcelUtils {
    private BundleParcelUtils() {}

    /**
     * Writes a bundle argument as the other side reads it: 0 for null, else 1 and the bundle.
     */
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
