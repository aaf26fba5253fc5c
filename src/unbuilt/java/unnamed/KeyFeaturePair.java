/*
 * Value pair of a result key and a feature, with equality, hashing and a debug string all based on
 * both fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Objects;

public final class KeyFeaturePair {
    @Override
    public final boolean equals(Object object) {
        boolean isPair = object instanceof KeyFeaturePair;
        boolean result = false;
        if (isPair) {
            KeyFeaturePair other = (KeyFeaturePair) object;
            // The key may be null on either side, but feature is dereferenced directly, so this
            // pair's feature must be non-null when equals runs.
            if (Objects.equals(key, other.key) && feature.equals(other.feature)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields that equals compares, so equal pairs share a hash.
        return Objects.hash(key, feature);
    }

    @Override
    public final String toString() {
        FieldStringBuilder builder = DebugStrings.helperFor(this);
        builder.add("key", key);
        builder.add("feature", feature);
        return builder.toString();
    }

    public ResultKey key;
    public Feature feature;
}
