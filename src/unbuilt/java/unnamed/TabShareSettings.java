/*
 * Builds the one ShareSettings instance at class load, filling context, package name and config,
 * then the share-with-OS flag read from shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

/*
 * Holds the settings for sharing tabs with the OS.
 */
public abstract class TabShareSettings {

    public static final ShareSettings settings;

    static {
        var created = new ShareSettings();
        created.context = ContextHolder.applicationContext;
        created.packageName = created.context.getPackageName();
        created.config = ShareConfigProvider.instance.getConfig();
        ShareDependencies.instance.getClass();
        var settingsObj = new ShareDefaults();
        var defaults = settingsObj.isEnabledByDefault();
        SharedPreferences prefs = SharedPrefsHolder.prefs;
        var shareWithOs = prefs.getBoolean("Chrome.Tab.ShareTabsWithOs", defaults);
        created.shareTabsWithOs = shareWithOs;
        // initialize runs when the flag is true or the key was never stored, so an unset
        // preference initializes even when the default is false.
        if (shareWithOs || !prefs.contains("Chrome.Tab.ShareTabsWithOs")) created.initialize();
        settings = created;
    }
}
