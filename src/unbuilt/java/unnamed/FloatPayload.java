/*
 * Float rating payload in which -1.0 means "no value": the no-argument constructor sets it, and
 * hasValue tests for it. toBundle writes rating type 1 together with the value, and equals and
 * hashCode look only at the float.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FloatPayload extends RatingBase {
    public static final String valueKey;
    public final float value;

    static {
        String tag = MediaUtil.TAG;
        valueKey = "1";
    }

    public FloatPayload() {
        this.value = -1.0f;
    }

    public FloatPayload(float value) {
        this.value = value;
    }

    @Override
    public final boolean hasValue() {
        // A payload built with -1.0 explicitly also reports no value, because it can't be told
        // apart from the empty constructor's result.
        return this.value != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(RatingBase.KEY_RATING_TYPE, 1);
        bundle.putFloat(valueKey, this.value);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that isn't a FloatPayload, including null, is unequal.
        return (obj instanceof FloatPayload) && this.value == ((FloatPayload) obj).value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Float.valueOf(this.value));
    }
}
