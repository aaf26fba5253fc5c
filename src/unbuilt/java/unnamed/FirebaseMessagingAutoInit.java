/*
 * Decides whether messaging auto-init is on. An explicit value wins, read first from the app's
 * private preferences and then from manifest meta-data. With neither, the app's data-collection
 * default is used and a change handler is subscribed. The lookup runs once per instance, guarded
 * by autoInitChecked under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingAutoInit {
    public EventSubscriber registrar;

    /**
     * Set after the first lookup, so the preference read and the subscription each happen only
     * once.
     */
    public boolean autoInitChecked;
    /**
     * Null means no explicit setting was found, not false.
     */
    public Boolean autoInitEnabled;

    public FirebaseMessaging messaging;

    public final Boolean readAutoInitPreference() {
        AppContainer firebaseApp = messaging.a;
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences =
                applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference overrides any manifest value.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null &&
                        applicationInfo.metaData.containsKey(
                                "firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(
                            applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
                // Null covers a missing key, a missing package manager and an unknown package name
                // alike.
                return null;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public final boolean isAutoInitEnabled() {
        boolean booleanValue;
        synchronized (this) {
            synchronized (this) {
                if (!autoInitChecked) {
                    Boolean bool = readAutoInitPreference();
                    autoInitEnabled = bool;
                    if (bool == null) {
                        // No explicit setting: follow later changes of the app-wide default.
                        AutoInitChangeHandler handler = new AutoInitChangeHandler();
                        ((EventDispatcher) registrar).subscribe(handler);
                    }
                    autoInitChecked = true;
                }
            }
            // The explicit value is cached, but the fallback setting is re-read on every call,
            // under the settings object's own lock.
            Boolean bool2 = autoInitEnabled;
            if (bool2 != null) {
                booleanValue = bool2.booleanValue();
            } else {
                AppContainer firebaseApp = messaging.a;
                firebaseApp.checkNotDeleted();
                DataCollectionSettings settings = (DataCollectionSettings) firebaseApp.dataCollectionProvider.get();
                synchronized (settings) {
                    booleanValue = settings.enabled;
                }
            }
        }
        return booleanValue;
    }
}
