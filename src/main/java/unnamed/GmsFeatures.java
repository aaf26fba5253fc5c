/*
 * Holds one Play services Feature named PO_TOKENS, plus a one-element array that contains that
 * same instance.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class GmsFeatures {
    public static final Feature poTokensFeature = new Feature(
            -1,
            1L,
            "PO_TOKENS",
            true
    );

    public static final Feature[] features = new Feature[] {
            poTokensFeature
    };
}
