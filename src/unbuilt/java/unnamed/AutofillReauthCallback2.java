/*
 * Applies a pending change to the payment-methods mandatory-reauth preference once a Boolean
 * result arrives. On true, it stores pendingValue in that preference, sets the switch to
 * reauthEnabled and records value 2. On false, it records value 3 and changes nothing. Every field
 * must be set before onResult runs, because they are read without null checks.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.autofill.settings.AutofillPaymentMethodsFragment;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

public final class AutofillReauthCallback2 implements Callback {
    public AutofillPaymentMethodsFragment fragment;
    public Object pendingValue;
    public ChromeSwitchPreference switchPreference;
    public boolean reauthEnabled;
    public String metricKey;

    @Override
    public final void onResult(Object result) {
        ChromeBaseSettingsFragment fragment = this.fragment;
        Object pendingValue = this.pendingValue;
        TwoStateCheckablePreference switchPreference = this.switchPreference;
        boolean reauthEnabled = this.reauthEnabled;
        String metricKey = this.metricKey;
        // The result is unboxed in the if below, so a null result throws NullPointerException.
        Boolean success = (Boolean) result;
        PaymentMethodsState unusedValue = AutofillPaymentMethodsFragment.o1;
        if (success) {
            PersonalDataManager manager = PersonalDataManagerFactory.getPersonalDataManager(fragment.g1);
            // pendingValue must be a Boolean. It, not reauthEnabled, is the value written to the
            // preference.
            boolean booleanValue = (Boolean) pendingValue;
            manager.U.f("autofill.payment_methods_mandatory_reauth", booleanValue);
            switchPreference.setChecked(reauthEnabled);
            HistogramRecorder.record(2, 5, metricKey);
        } else {
            HistogramRecorder.record(3, 5, metricKey);
        }
    }
}
