/*
 * Reads and writes string entries on a Bundle, PersistableBundle or JSONObject passed as a plain
 * Object; the byte fixed at construction picks the cast, so the target must be of the matching
 * kind or a ClassCastException follows.
 */
package unnamed;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleAdapter {
    public final byte storageType;

    public BundleAdapter(byte type) {
        this.storageType = type;
    }

    /**
     * Type 0 casts to Bundle, 2 to JSONObject and any other value to PersistableBundle.
     */
    public final boolean containsKey2(String key, Object target) {
        byte type = this.storageType;
        if (type != 0) {
            return type != 2 ? ((PersistableBundle) target).containsKey(key) : ((JSONObject) target).has(key);
        }
        return ((Bundle) target).containsKey(key);
    }

    public final String getString2(String key, Object target) {
        byte type = this.storageType;
        if (type != 0) {
            if (type != 2) {
                return ((PersistableBundle) target).getString(key);
            }
            JSONObject jsonObject = (JSONObject) target;
            // An explicit JSONObject.NULL entry is tested first so it reads back as null instead
            // of as a string form of it.
            return JSONObject.NULL.equals(jsonObject.opt(key)) ? null : jsonObject.optString(key, null);
        }
        return ((Bundle) target).getString(key);
    }

    /**
     * Here type 1 casts to Bundle, 3 to JSONObject and any other value to PersistableBundle.
     */
    public final void putString2(Object target, String key, String value) {
        byte type = this.storageType;
        if (type == 1) {
            ((Bundle) target).putString(key, value);
        } else if (type != 3) {
            ((PersistableBundle) target).putString(key, value);
        } else {
            JSONObject jsonObject = (JSONObject) target;
            try {
                // A null value is stored as JSONObject.NULL because put with a plain null removes
                // the key; a JSONException is only logged.
                if (value == null) {
                    jsonObject.put(key, JSONObject.NULL);
                } else {
                    jsonObject.put(key, value);
                }
            } catch (JSONException e) {
                Log.e("cr_GCMMessage", "Error when serializing a GCMMessage into a JSONObject.");
            }
        }
    }
}
