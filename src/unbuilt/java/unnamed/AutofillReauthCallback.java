/*
 * Handles the result of an authentication prompt for editing a card on the payment methods
 * settings page. On true it records bucket 2 of 5 in the EditCard auth-event histogram and opens
 * the local card editor for the stored preference. On false it records bucket 3. Both fields must
 * be set before onResult runs.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.settings.AutofillLocalCardEditor;
import org.chromium.chrome.browser.autofill.settings.AutofillPaymentMethodsFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class AutofillReauthCallback implements Callback {
    public AutofillPaymentMethodsFragment fragment;
    public Preference preference;

    @Override
    public final void onResult(Object result) {
        Fragment2 host = this.fragment;
        Preference pref = this.preference;
        // The result must be a non-null Boolean, because it is cast and unboxed directly.
        Boolean authenticated = (Boolean)result;
        PaymentMethodsState state = AutofillPaymentMethodsFragment.o1;
        if(authenticated.booleanValue()) {
            HistogramRecorder.recordEnumerated(2, 5, "Autofill.PaymentMethods.MandatoryReauth.AuthEvent.SettingsPage.EditCard");
            // requireContext needs the fragment to still be attached when the prompt returns.
            SettingsNavigationFactory.a(host.requireContext()).f(host.requireContext(), AutofillLocalCardEditor.class, pref.p(), true);
            return;
        }

        HistogramRecorder.recordEnumerated(3, 5, "Autofill.PaymentMethods.MandatoryReauth.AuthEvent.SettingsPage.EditCard");
    }
}
