/*
 * Plain data holder pairing a version byte and type id with a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public final class PackedBundleHolder {
    public byte version;
    public byte typeId;
    public Bundle extras;
}
