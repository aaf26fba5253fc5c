/*
 * Opens an app's settings page. It points the stored intent at packageName and starts it from the
 * activity held by the page info controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.chromium.components.page_info.PageInfoController;

public final class OpenAppSettingsRunnable implements Runnable {

    public PageInfoController infoController;
    public String packageName;
    public Intent intent;

    @Override
    public void run() {
        Intent intent = this.intent;
        String packageName = this.packageName;
        PageInfoController infoController = this.infoController;
        // For packageName "x" the data becomes package:x. The stored intent object is modified in
        // place, and FLAG_ACTIVITY_NEW_TASK is added before it starts.
        intent.setData(Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Activity) infoController.V.t().get()).startActivity(intent);
    }
}
