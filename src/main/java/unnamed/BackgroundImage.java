/*
 * Base value type for a background choice with a title and a platform type. Equality and hashing
 * use only backgroundType(), which is 0 here, so two plain instances are equal whatever their
 * title or platform type. toJson writes both numbers, and getIcon returns null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundImage {
    public String title;
    public int platformType;
    public int backgroundType() {
        return 0;
    }
    public void prepare(Callback callback) {

    }
    public Drawable getIcon() {
        return null;
    }
    /**
     * matchesType and sameAs both delegate to equals, so they follow the same type-only rule.
     */
    public boolean matchesType(Object o) {
        return equals(o);
    }

    public boolean sameAs(Object o) {
        return equals(o);
    }
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof BackgroundImage) {
            result = this.backgroundType() == ((BackgroundImage) o).backgroundType();
        }
        return result;
    }
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("platformType", this.platformType);
        result.put("backgroundType", this.backgroundType());
        return result;
    }
    /**
     * Hashes the same backgroundType value that equals compares, so equal objects land in the same
     * hash bucket.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(backgroundType());
    }
    public BackgroundImage(int platformType) {
        this.platformType = platformType;
    }

    /**
     * With this constructor platformType stays at its default of 0.
     */
    public BackgroundImage() {
    }
}
