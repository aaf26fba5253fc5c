package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class AppLabelLoader implements Runnable {

    public String packageName;
    public Callback callback;

    /**
     * Looks up the user-visible label of the package and posts it to the callback. A label that
     * only repeats the package name, or a missing package, yields null.
     */
    @Override
    public final void run() {
        String targetPackage = this.packageName;
        Callback callback = this.callback;
        PackageManager pm = AppContextHolder.context.getPackageManager();
        CharSequence label = null;

        try {
            // Flag 0 asks for no extra ApplicationInfo data.
            CharSequence applicationLabel = pm.getApplicationLabel(pm.getApplicationInfo(targetPackage, 0));
            // TextUtils.equals compares by content and treats two nulls as equal.
            if (!TextUtils.equals(applicationLabel, targetPackage)) {
                label = applicationLabel;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // If not found, label remains null
        }

        // Always posted, null included, so the callback runs once per run.
        PostTask.c(7, callback.t(label));
    }
}
