/*
 * start posts this task with the given traits. run then asks the package manager which activities
 * handle the intent, passes over this app's own, and builds an item that opens the first other one
 * in a new task. The item reaches the owner only through a second task posted with traits 7.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.chromium.base.task.PostTask;
import org.chromium.url.GURL;

/**
 * Looks for an app other than this one that opens the tab's URL. If the request is still the
 * owner's latest for the same item, that app becomes the item's action.
 */
public final class ExternalIntentLauncher implements Runnable {
    public final PackageAwareTabBase owner;
    public final Intent intent;
    public final TabNavigationState state;
    public final GURL url;
    public final long elapsedMs;
    public final int requestId;

    public ExternalIntentLauncher(PackageAwareTabBase owner, Intent intent, TabNavigationState state,
            GURL url, long elapsedMs, int requestId) {
        this.owner = owner;
        this.intent = intent;
        this.state = state;
        this.url = url;
        this.elapsedMs = elapsedMs;
        this.requestId = requestId;
    }

    public final void start(int traits) {
        PostTask.c(traits, this);
    }

    @Override
    public final void run() {
        Context context = this.owner.context;
        PackageManager packageManager = context.getPackageManager();
        // Handlers are taken in the order the package manager returns them; the first whose
        // package differs from this app's is chosen.
        List<ResolveInfo> handlers = packageManager.queryIntentActivities(this.intent, 0);
        ResolveInfo app = null;
        for (ResolveInfo info : handlers) {
            if (!info.activityInfo.packageName.equals(context.getPackageName())) {
                app = info;
                break;
            }
        }
        // With no outside handler, nothing is posted and the owner's item is left as it is.
        if (app == null) {
            return;
        }
        ActionItem2 item = new ActionItem2();
        item.title = app.loadLabel(packageManager);
        item.icon = app.loadIcon(packageManager);
        Intent open = new Intent(this.intent)
                .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        item.action = () -> context.startActivity(open);
        PostTask.c(7, () -> {
            // If requestCounter has moved on from requestId, or the current item is no longer
            // state, the result is dropped.
            if (this.owner.requestCounter == this.requestId && this.owner.currentItem == this.state) {
                this.owner.setDelegate(this.state, item);
            }
        });
    }
}
