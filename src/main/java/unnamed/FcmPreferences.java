/*
 * Opens the shared preferences file named for Firebase Messaging in private mode, through the
 * application context when one exists and through the given context otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class FcmPreferences {
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences(
                "com.google.firebase.messaging", 0);
    }
}
