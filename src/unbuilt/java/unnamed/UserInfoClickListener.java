package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.data.UserInfoField;

/**
 * On a click, passes the UserInfoField to the field's callback h; nothing happens when the field
 * has no callback.
 */
public final class UserInfoClickListener implements View.OnClickListener {
   public UserInfoField field;

   @Override
   public final void onClick(View view) {
      UserInfoField field = this.field;
      Callback callback = field.h;
      if (callback != null) {
         callback.onResult(field);
      }

   }
}
