/*
 * Turns a stored token string into a token, app version and timestamp. A non-empty string that
 * does not start with a brace is taken as a bare token with timestamp 0 and no app version. A
 * string that starts with a brace is read as JSON.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token, app version and timestamp parsed from a serialized token string.
 */
public final class StoredToken {
  public final String appVersion;
  public final String token;
  public final long timestamp;

  public StoredToken(long timestamp, String token, String app) {
    this.token = token;
    this.appVersion = app;
    this.timestamp = timestamp;
  }

  public static StoredToken parse(String serialized) {
    if (TextUtils.isEmpty(serialized)) {
      return null;
    }
    if (!serialized.startsWith("{")) {
      return new StoredToken(0L, serialized, null /* appVersion */);
    }
    try {
      JSONObject jsonObject = new JSONObject(serialized);
      // getString and getLong throw JSONException when their key is missing, so a JSON string
      // lacking any of the three fields makes parse log a warning and return null.
      String token = jsonObject.getString("token");
      String appVersion = jsonObject.getString("appVersion");
      return new StoredToken(jsonObject.getLong("timestamp"), token, appVersion);
    } catch (JSONException ex) {
      Log.w("FirebaseMessaging", "Failed to parse token: " + ex);
      return null;
    }
  }
}
