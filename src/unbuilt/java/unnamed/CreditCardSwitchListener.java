/*
 * Writes the new value of a toggled switch into the PersonalDataManager's U preference store. Mode
 * 0 stores it under autofill.credit_card_enabled, and any other mode stores it under
 * autofill.payment_cvc_storage. The listener returns true on every call.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.autofill.settings.AutofillPaymentMethodsFragment;

public final class CreditCardSwitchListener implements PreferenceChangeListener2 {
   /**
    * Must be non-null when a change arrives, since both branches write through its U field.
    */
   public PersonalDataManager personalDataManager;
   public final byte mode;

   public CreditCardSwitchListener(byte mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      PersonalDataManager manager = this.personalDataManager;
      boolean enabled;
      switch(this.mode) {
         case 0: {
            PaymentMethodsConstants constants = AutofillPaymentMethodsFragment.o1;
            // newValue is unboxed as a Boolean, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            enabled = (Boolean) newValue;
            manager.U.f("autofill.credit_card_enabled", enabled);
            break;
         }
         default: {
            PaymentMethodsConstants constants = AutofillPaymentMethodsFragment.o1;
            enabled = (Boolean) newValue;
            manager.U.f("autofill.payment_cvc_storage", enabled);
         }
      }

      return true;
   }
}
