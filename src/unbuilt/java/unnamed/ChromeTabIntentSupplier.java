/*
 * Builds, on each get, an intent that loads the stored URL parameters in the given activity class,
 * using the stored disposition and new-task flag and adding launch flags. Extra URLs, when
 * present, are attached as a list, with an extra flag asking that they open in a tab group.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.content_public.browser.LoadUrlParams;

public final class ChromeTabIntentSupplier implements Supplier<Object> {
    public Activity activity;
    public LoadUrlParams loadUrlParams;
    public int disposition;
    public Class activityClass;
    public List additionalUrls;
    public boolean openUrlsInTabGroup;
    public boolean openInNewTask;

    @Override
    public final Object get() {
        Activity context = this.activity;
        LoadUrlParams loadParams = this.loadUrlParams;
        int disposition = this.disposition;
        boolean openInNewTask = this.openInNewTask;
        Class activityClass = this.activityClass;
        List additionalUrls = this.additionalUrls;
        boolean openUrlsInTabGroup = this.openUrlsInTabGroup;
        // The load parameters are wrapped in a loader with no further arguments before the intent
        // is built.
        Intent intent = ActivityLauncher.createIntent(new UrlLoader(loadParams, null, null), disposition, 2, openInNewTask);
        ActivityValidator.setTargetActivity(intent, context, activityClass);
        FlagUtil.addLaunchFlags(intent);
        // A null or empty list adds no extras, and the tab-group flag is then ignored even if set.
        if (additionalUrls != null && !additionalUrls.isEmpty()) {
            // Copied into a new ArrayList, so later changes to the stored list do not reach the
            // intent.
            intent.putExtra("org.chromium.chrome.browser.additional_urls", new ArrayList(additionalUrls));
            if (openUrlsInTabGroup) {
                intent.putExtra("org.chromium.chrome.browser.open_additional_urls_in_tab_group", true);
            }
        }
        return intent;
    }
}
