/*
 * Runnable doing one of two page-info actions chosen by kind: either it prepares opening the
 * system app-details settings for a package through the page info controller, or it wraps a page
 * info object in a holder and hands it to a consumer.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Consumer;

import org.chromium.components.page_info.PageInfoController;

public final class SettingsLauncher implements Runnable {
    public final byte kind;
    // Depending on kind: the package name or the consumer, and the page info controller or holder.
    public Object payload, target;

    public SettingsLauncher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte f = this.kind;
        Object context = this.target;

        if (f != 0) {
            PageInfoController pageInfoController = (PageInfoController) context;
            String packageName = (String) payload;

            // The intent carries only the app-details settings action; the package name travels
            // separately to the runnable.
            Intent v = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            OpenAppSettingsRunnable openAppSettingsRunnable = new OpenAppSettingsRunnable();
            openAppSettingsRunnable.intent = v;
            openAppSettingsRunnable.packageName = packageName;
            openAppSettingsRunnable.infoController = pageInfoController;

            // The runnable is stored on the controller before b() is called.
            pageInfoController.f0 = openAppSettingsRunnable;
            pageInfoController.b();
        } else {
            // kind 0: target must be a PageInfoController2 and payload a Consumer, or the casts
            // fail.
            PageInfoHolder pageInfoHolder = new PageInfoHolder();

            pageInfoHolder.pageInfo = (PageInfoController2) context;
            ((Consumer) payload).accept(pageInfoHolder);
        }
    }
}
