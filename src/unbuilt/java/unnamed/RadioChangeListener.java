/*
 * Turns a radio group selection into a value passed to the preference.
 */
package unnamed;

import android.widget.RadioGroup;

import org.chromium.chrome.browser.autofill.settings.options.RadioButtonGroupThirdPartyPreference;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
   public RadioButtonGroupThirdPartyPreference preference;

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Only the second id tested here yields 1; the first id and any other id yield 0.
      this.preference.g0(checkedId != 2130772385 && checkedId == 2130772386 ? 1 : 0);
   }
}
