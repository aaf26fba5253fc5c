/*
 * Fills the model entry for the held permission string. An empty or null string gets a fixed
 * resource text. If N.OO returns a bitmap for the string, that bitmap is set under nullPolicy.
 * Otherwise the text depends on the string's length.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import org.chromium.ui.modelutil.PropertyModel;

public final class TitleImageUpdater implements Runnable {
    public StoragePermissionController state;

    @Override
    public final void run() {
        StoragePermissionController storagePermissionController = this.state;
        String str = storagePermissionController.permission;
        Context context = storagePermissionController.activity;
        PropertyModel propertyModel = storagePermissionController.model;
        if (TextUtils.isEmpty(str)) {
            propertyModel.s(SizePolicies.fixedPolicy, context.getString(2132021566));
            return;
        }
        Bitmap bitmap = (Bitmap) N.OO(61, str);
        if (bitmap != null) {
            propertyModel.s(SizePolicies.nullPolicy, bitmap);
            return;
        }
        // Strings longer than 2331 characters get a resource formatted with 2331; shorter ones
        // fall back to the same text as the empty case. str is reused to hold the text.
        if (str != null && str.length() > 2331) {
            str = context.getString(2132021565, 2331);
        } else {
            str = context.getString(2132021566);
        }
        propertyModel.s(SizePolicies.fixedPolicy, str);
    }
}
