package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** Typed reads of a Bundle's Parcelable values. */
public abstract class BundleParcelUtils2 {
    /** Returns null when the key is absent or holds a value of another class. */
    public static Parcelable getParcelable(Bundle bundle, Class clazz, String key) {
        Parcelable value = bundle.getParcelable(key);
        return clazz.isInstance(value) ? value : null;
    }
}
