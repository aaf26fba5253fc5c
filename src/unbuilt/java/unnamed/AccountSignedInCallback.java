/*
 * Handles the Boolean result of a sign-in for one account. Only when the result is true and that
 * account is now the primary account does it find the first item of type 3 in the mediator's model
 * list. It marks that item ENABLED again and gives it a new ON_CLICK callback bound to the
 * mediator.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.modelutil.PropertyModel;

public final class AccountSignedInCallback implements Callback {
    public AccountMenuMediator controller;
    public CoreAccountId accountId;

    @Override
    public final void onResult(Object result) {
        AccountMenuMediator controller = this.controller;
        CoreAccountId accountId = this.accountId;
        boolean success = (Boolean) result;

        CoreAccountInfo primaryInfo = controller.identityManager.getPrimaryAccountInfo();
        // All three checks must pass. A false result, no primary account, or a different primary
        // account leaves the list unchanged.
        if (success && primaryInfo != null && primaryInfo.a.equals(accountId)) {
            ArrayList items = controller.modelList.items;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                ListItem3 item = (ListItem3) items.get(i);
                if (item.type == 3) {
                    PropertyModel pm = item.model;
                    pm.o(SignInPrefs.ENABLED, true);
                    PropertyCallback callback = new PropertyCallback((byte) 4);
                    callback.mediator = controller;
                    pm.s(SignInPrefs.ON_CLICK, callback);
                    // Only the first item of type 3 is updated, because the loop exits here.
                    return;
                }
            }
        }
    }
}
