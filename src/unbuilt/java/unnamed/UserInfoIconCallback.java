/*
 * Sets an asynchronously loaded icon Drawable on a password accessory info view, unless the view
 * has moved on to another entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.data.KeyboardAccessoryData$UserInfo;
import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.PasswordAccessoryInfoView;

public final class UserInfoIconCallback implements Callback {
    public PasswordAccessoryInfoBinder binder;
    public PasswordAccessoryInfoView infoView;
    public KeyboardAccessoryData$UserInfo userInfo;

    @Override
    public final void onResult(Object result) {
        // All three fields must be assigned before onResult runs, and the result must be a
        // Drawable for the cast to succeed.
        PasswordAccessoryInfoBinder model = this.binder;
        PasswordAccessoryInfoView view = this.infoView;
        KeyboardAccessoryData$UserInfo info = this.userInfo;
        Drawable d = (Drawable) result;
        // Only apply the icon if the binder still shows the same entry.
        if (info.a.equals(model.lastValue)) {
            view.a(d);
        }
    }
}
