/*
 * Serves as either of two callbacks, depending on what target holds. Changing a switch records an
 * opt-in or opt-out histogram sample. It then hands the pending value to the fragment's
 * reauthenticator through a callback instead of applying it here. A report of whether service
 * worker payment apps exist switches a preference between two states.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.settings.AutofillPaymentMethodsFragment;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.payments.ServiceWorkerPaymentAppBridge$HasServiceWorkerPaymentAppsCallback;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

public final class AutofillReauthPreferenceHandler implements PreferenceChangeListener2, ServiceWorkerPaymentAppBridge$HasServiceWorkerPaymentAppsCallback {
    /**
     * Holds an AutofillPaymentMethodsFragment when used as a change listener and a
     * ChromeBasePreference when used as the payment-apps callback; the wrong kind throws
     * ClassCastException at the cast.
     */
    public Object target;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        AutofillPaymentMethodsFragment fragment = (AutofillPaymentMethodsFragment) target;
        PaymentMethodsStats stats = AutofillPaymentMethodsFragment.o1;
        String histogram;
        ChromeSwitchPreference switchPreference = (ChromeSwitchPreference) preference;
        boolean checked = switchPreference.J0;
        boolean newState = !checked;
        // When J0 is false the change is logged as an opt-in, otherwise as an opt-out, and
        // newState is always the negation of J0.
        if (!checked) {
            histogram = "Autofill.PaymentMethods.MandatoryReauth.OptChangeEvent.SettingsPage.OptIn";
        } else {
            histogram = "Autofill.PaymentMethods.MandatoryReauth.OptChangeEvent.SettingsPage.OptOut";
        }
        HistogramRecorder.recordEnumerated(1, 5, histogram);

        ReauthenticatorBridge reauthenticator = fragment.k1;
        AutofillReauthCallback2 callback = new AutofillReauthCallback2();
        callback.fragment = fragment;
        callback.value = value;
        callback.preference = switchPreference;
        callback.newState = newState;
        callback.histogram = histogram;
        reauthenticator.d(callback);

        // Always returns false; the switch is left to the callback, which receives the fragment,
        // value, switch, new state and histogram name.
        return false;
    }

    @Override
    public final void a(boolean available) {
        Preference preference = (ChromeBasePreference) target;
        PaymentMethodsStats stats = AutofillPaymentMethodsFragment.o1;
        // Y(null) and O(true) when apps exist; X with a resource id and O(false) when there are
        // none.
        if (available) {
            preference.Y(null);
            preference.O(true);
        } else {
            preference.X(2132020995);
            preference.O(false);
        }
    }
}
