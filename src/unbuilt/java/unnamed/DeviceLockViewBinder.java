/*
 * Pushes changes in a device-lock property model into a DeviceLockView. Each call receives the
 * model, the view and the changed key, and updates only the parts of the view tied to that key.
 * Keys are matched by identity, and any key not listed here is ignored.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.device_lock.DeviceLockView;
import org.chromium.ui.modelutil.PropertyModel;

public final class DeviceLockViewBinder implements ThreeArgConsumer {
   @Override
  public final void accept(Object o, Object o1, Object o2) {
      PropertyModel deviceLockModel = (PropertyModel) o;
      DeviceLockView deviceLockView = (DeviceLockView) o1;
      NamedKey key = (NamedKey) o2;
      // A change to REQUIRES_DEVICE_LOCK switches all three texts between device-lock and default
      // wording. It then reruns the same button and description updates that BUTTON_STATE and
      // SOURCE trigger on their own.
      if (key == DeviceLockKeys.REQUIRES_DEVICE_LOCK) {
         if (deviceLockModel.i(DeviceLockKeys.REQUIRES_DEVICE_LOCK)) {
            deviceLockView.V.setText(R.string.device_lock_page_title_device_lock_required);
         } else {
            deviceLockView.V.setText(R.string.password_exposed_dialog_title_default);
         }

         if (deviceLockModel.i(DeviceLockKeys.REQUIRES_DEVICE_LOCK)) {
            deviceLockView.W.setText(R.string.password_exposed_dialog_explanation_device_lock);
         } else {
            deviceLockView.W.setText(R.string.password_exposed_dialog_explanation_default);
         }

         if (deviceLockModel.i(DeviceLockKeys.REQUIRES_DEVICE_LOCK)) {
            deviceLockView.a0.setText(R.string.device_lock_page_title_new_screen_lock);
         } else {
            deviceLockView.a0.setText(R.string.password_exposed_dialog_footer);
         }

         DeviceLockViewUpdater.updateButtons(deviceLockModel, deviceLockView);
         DeviceLockViewUpdater.updateDescription(deviceLockModel, deviceLockView);
      } else if (key == DeviceLockKeys.BUTTON_STATE) {
         DeviceLockViewUpdater.updateButtons(deviceLockModel, deviceLockView);
      } else if (key == DeviceLockKeys.SOURCE) {
         DeviceLockViewUpdater.updateDescription(deviceLockModel, deviceLockView);
      } else if (key == DeviceLockKeys.UI_ENABLED) {
         // Metrics are recorded only when the UI becomes enabled, with 1 or 0 for whether a device
         // lock is required and with the current source string.
         if (deviceLockModel.i(DeviceLockKeys.UI_ENABLED)) {
            DeviceLockMetrics.recordAction(deviceLockModel.i(DeviceLockKeys.REQUIRES_DEVICE_LOCK) ? 1 : 0, (String) deviceLockModel.h(DeviceLockKeys.SOURCE));
         }

         // Enabled hides U, gives the three texts primary styles and enables c0 and d0. Disabled
         // shows U, switches the texts to secondary styles and disables c0 and d0.
         if (deviceLockModel.i(DeviceLockKeys.UI_ENABLED)) {
            deviceLockView.U.setVisibility(View.INVISIBLE);
            deviceLockView.V.setTextAppearance(R.style.TextAppearance_TextLarge_Primary);
            deviceLockView.W.setTextAppearance(R.style.TextAppearance_TextMedium_Primary);
            deviceLockView.a0.setTextAppearance(R.style.TextAppearance_TextMedium_Primary);
            deviceLockView.c0.setEnabled(true);
            deviceLockView.d0.setEnabled(true);
         } else {
            deviceLockView.U.setVisibility(View.VISIBLE);
            deviceLockView.V.setTextAppearance(R.style.TextAppearance_TextLarge_Secondary);
            deviceLockView.W.setTextAppearance(R.style.TextAppearance_TextMedium_Secondary);
            deviceLockView.a0.setTextAppearance(R.style.TextAppearance_TextMedium_Secondary);
            deviceLockView.c0.setEnabled(false);
            deviceLockView.d0.setEnabled(false);
         }
      } else if (key == DeviceLockKeys.SECONDARY_BUTTON_LISTENER) {
         // Only the click listener of d0 is replaced, taken from the model as a
         // View.OnClickListener.
         deviceLockView.d0.setOnClickListener((View.OnClickListener)deviceLockModel.h(DeviceLockKeys.SECONDARY_BUTTON_LISTENER));
      }
   }
}
