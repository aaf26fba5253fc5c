/*
 * Creates SharingOptions from key-value pairs and a share flag. A shared INSTANCE and a
 * DEFAULT_OPTIONS built from no pairs are provided.
 */
package unnamed;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;

import java.util.List;

public final class SharingOptionsFactory {
    public final static SharingOptionsFactory INSTANCE = new SharingOptionsFactory();
    /**
     * Mask 14 has bit 8 set, so DEFAULT_OPTIONS gets chromeShare true despite the false argument.
     * The empty pair array leaves parameterMap null.
     */
    public final static SharingOptions DEFAULT_OPTIONS = SharingOptionsFactory.buildOptions$default(INSTANCE, new KeyValuePair2[0], false, 14);

    public static SharingOptions buildOptions$default(SharingOptionsFactory instance, KeyValuePair2[] option, boolean chromeShare, int flagOption) {
        // Bit 8 of the mask forces chromeShare to true; no other bit is read here.
        if ((flagOption & 8) != 0) {
            chromeShare = true;
        }

        ParcelableMap parcelableMap;
        // An empty array yields a null map rather than an empty one.
        if (option.length == 0) {
            parcelableMap = null;
        } else {
            List mutableCollection = ArrayUtils.toList(option);
            parcelableMap = new ParcelableMap(mutableCollection);
        }
        SharingOptions so = new SharingOptions();
        so.parameterMap = parcelableMap;
        so.chromeShare = chromeShare;
        return so;
    }
}
