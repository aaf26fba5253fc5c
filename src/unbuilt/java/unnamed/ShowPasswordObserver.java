/*
 * Content observer that, on each change, rereads the system show_password setting through the
 * application context's resolver. It stores whether that value equals 1 into
 * preferences.showPassword, then runs the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public final class ShowPasswordObserver extends ContentObserver {
    public final PasswordPreferences preferences;
    public final PasswordCallback callback;

      public ShowPasswordObserver(PasswordPreferences preferences, Handler handler, PasswordCallback callback) {
        super(handler);
        this.callback = callback ;
        this.preferences = preferences;
     }

    @Override
    public final void onChange(boolean selfChange) {
        PasswordPreferences preferences = this.preferences;
       ContentResolver global = AppContextHolder.applicationContext.getContentResolver();
	   // Default 1 means an absent setting counts as shown; selfChange is ignored.
	   preferences.showPassword = Settings.System.getInt(global, "show_password", 1) == 1 ;
       // Runs after the flag is stored, so the callback sees the new value.
       callback.run();
    }
 }
