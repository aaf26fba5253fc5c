/*
 * Handles a click on a main-settings preference in one of two ways, chosen by the type byte. A
 * nonzero type builds IntentHandlerParams for the fragment's activity and starts
 * DefaultBrowserHelper. Zero records the preference, logs an event and opens the autofill and
 * passwords settings page with a referrer argument. settingsFragment must be set before any click,
 * since both branches read it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.settings.AutofillAndPasswordsFragment;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class AutofillPreferenceClickListener implements PreferenceClickListener2
{
    public MainSettings settingsFragment;
    public final byte type;

    public
    AutofillPreferenceClickListener(byte type) {
        this.type = type;
    }

    @Override
    public final
    boolean onPreferenceClick(Preference preference) {
        final MainSettings mainSettingsFragment = this.settingsFragment;
        // Only the missing-context case turns this false; the nonzero branch always reports the
        // click as handled.
        boolean handled = true;
        if (this.type != 0) {
            final MainSettingsStatics statics = MainSettings.B1;
            final FragmentActivity activity = mainSettingsFragment.getActivity();
            final AuthorityHelper settingsLauncher = AuthorityHelper.current();
            final IntentHandlerParams params = new IntentHandlerParams();
            params.authorityHelper = settingsLauncher;
            params.activity = activity;
            params.enabled = true;
            // No completion callback is supplied to the helper.
            params.callback = null;
            DefaultBrowserHelper.prepare();
            DefaultBrowserHelper.start(params);
        } else {
            final MainSettingsStatics statics = MainSettings.B1;
            mainSettingsFragment.m2(preference);
            final Context context = mainSettingsFragment.V0();
            // With no context the settings page cannot be opened, so the click is reported as
            // unhandled.
            if (context == null) {
                handled = false;
            } else {
                EventLogger.logEvent("AutofillYourSavedInfoViewed");
                final Bundle fragmentArgs = new Bundle();
                fragmentArgs.putInt("autofill_and_passwords_referrer", 1);
                SettingsNavigationFactory.a(context).d(context, AutofillAndPasswordsFragment.class, fragmentArgs);
            }
        }
        return handled;
    }
}
