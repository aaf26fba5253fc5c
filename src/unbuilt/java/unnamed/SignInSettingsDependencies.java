/*
 * Plain holder that exposes the context, profile, preference, identity, account, launcher and
 * cache dependencies of sign-in settings as public fields, with no behaviour.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class SignInSettingsDependencies implements SignInSettingsContract
{
    public Context context;
    public Profile profile;
    public PreferenceHelper preferenceHelper;
    public IdentityManager identityManager;
    public AccountChecker accountChecker;
    public DelayedTaskFactory settingsLauncher;
    public Result2 settingsCache;
    public SettingsCacheType settingsListener;
}
