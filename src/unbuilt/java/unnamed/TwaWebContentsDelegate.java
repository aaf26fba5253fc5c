/*
 * Web contents delegate for a tab in a custom tab activity that may be a trusted web activity or a
 * web app package. Display mode, scope, banner, geolocation and media answers come from its fields
 * and the intent holder. getDisplayMode lets an active fullscreen provider override the configured
 * mode. It downgrades modes 2 and 5 to 3 when their gate supplier returns false. launchTwaOrFocus
 * tries a bring-to-front intent for the web app package, then the client app's FocusActivity, and
 * otherwise moves this activity's task to front.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class TwaWebContentsDelegate extends TabWebContentsDelegateBase {
    public Activity activity;
    public RegionObservable observable;
    public BaseIntentHolder intentHolder;
    public int displayMode;
    public String manifestScope;
    public boolean embeddedMediaEnabled;
    public Supplier gate2;
    public Supplier gate5;
    public int bannerMode;

    /**
     * Example: mode 2 with fullscreen inactive and gate2 false returns 3. With fullscreen active
     * it returns 4, which the gate check never changes.
     */
    @Override
    public final int getDisplayMode() {
        int displayMode = this.displayMode;
        FullscreenProvider fsProvider = this.fullscreenProvider;
        if (fsProvider != null && fsProvider.isActive()) {
            displayMode = 4;
        }
        // && binds tighter than ||, so each gate is read only for its own mode, and neither
        // supplier is touched for other modes.
        if (displayMode == 2 && !(Boolean)this.gate2.get() || displayMode == 5 && !(Boolean)this.gate5.get()) {
            displayMode = 3;
        }
        return displayMode;
    }

    @Override
    public final boolean canShowAppBanners() {
        return this.bannerMode == 1;
    }

    @Override
    public final boolean isUrlInScope(WebContents webContents) {
        BaseIntentHolder intentHolder = this.intentHolder;
        GURL url = webContents.v();
        // True only when a URL exists, the intent holder is a trusted web activity, and the
        // OriginPermission created from the URL is in the holder's scope origins.
        return url != null && intentHolder != null && intentHolder.isTrustedWebActivity() && ((Set)intentHolder.getScopeOrigins()).contains(OriginPermission.create(url.k()));
    }

    @Override
    public final void launchTwaOrFocus() {
        Activity activity = this.activity;
        BaseIntentHolder intentHolder = this.intentHolder;
        // Both refocus attempts need the APP_REFOCUS feature and an activity. Without them,
        // control drops to the final moveTaskToFront.
        if (FeatureFlags.APP_REFOCUS.isEnabled() && activity != null) {
            if (intentHolder != null && intentHolder.isWebApk()) {
                String webAppPackageName;
                PageInfo info = intentHolder.getWebApkInfo();
                // The bring-to-front intent is built only for a non-empty web app package name.
                if (info != null && !TextUtils.isEmpty((CharSequence)(webAppPackageName = info.packageName))) {
                    Intent bringToFrontIntent = new Intent();
                    bringToFrontIntent.setComponent(new ComponentName(webAppPackageName, "org.chromium.webapk.shell_apk.h2o.H2OOpaqueMainActivity"));
                    bringToFrontIntent.putExtra("org.chromium.webapk.bring_to_front", true);
                    // The target starts in its own task and stays out of the recents list.
                    bringToFrontIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    try {
                        activity.startActivity(bringToFrontIntent);
                        return;
                    }
                    catch (ActivityNotFoundException | SecurityException e) {
                        Log.e("cr_CustomTabWebContentsDelegate", "Failed to start WebAPK activity via startActivity", e);
                    }
                }
            }
            if (intentHolder != null && intentHolder.isTrustedWebActivity()) {
                String twaPackage = intentHolder.getClientPackageName();
                if (!TextUtils.isEmpty(twaPackage)) {
                    PackageManager pm = activity.getPackageManager();
                    // Without a PackageManager the probe checks are skipped and the intent is
                    // started directly.
                    if (pm != null) {
                        // Any result other than PERMISSION_GRANTED (0) counts as missing, for
                        // example PERMISSION_DENIED (-1).
                        if (pm.checkPermission("android.permission.REORDER_TASKS", twaPackage) != 0) {
                            Log.w("cr_CustomTabWebContentsDelegate", "TWA package " + twaPackage + " lacks REORDER_TASKS permission; skipping FocusActivity.");
                            ResourceDrawables.moveTaskToFront(activity, activity.getTaskId());
                            return;
                        }
                        // Resolving the FocusActivity first avoids starting it when it is absent
                        // or has no task affinity. Each of those cases moves this task to front
                        // instead.
                        Intent probe = new Intent();
                        probe.setComponent(new ComponentName(twaPackage, "com.google.androidbrowserhelper.trusted.FocusActivity"));
                        ResolveInfo ri = pm.resolveActivity(probe, 0);
                        if (ri == null || ri.activityInfo == null) {
                            Log.w("cr_CustomTabWebContentsDelegate", "FocusActivity not found in " + twaPackage + "; skipping.");
                            ResourceDrawables.moveTaskToFront(activity, activity.getTaskId());
                            return;
                        }
                        if (TextUtils.isEmpty((CharSequence)ri.activityInfo.taskAffinity)) {
                            Log.w("cr_CustomTabWebContentsDelegate", "FocusActivity in " + twaPackage + " has empty taskAffinity; skipping.");
                            ResourceDrawables.moveTaskToFront(activity, activity.getTaskId());
                            return;
                        }
                    }
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(twaPackage, "com.google.androidbrowserhelper.trusted.FocusActivity"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    try {
                        activity.startActivity(intent);
                        return;
                    }
                    catch (ActivityNotFoundException | SecurityException e) {
                        Log.e("cr_CustomTabWebContentsDelegate", "Failed to start TWA FocusActivity via startActivity", e);
                    }
                }
            }
        }
        // Fallback for when the flag is off, no package qualifies, or every start attempt failed.
        ResourceDrawables.moveTaskToFront(activity, activity.getTaskId());
    }

    @Override
    public final boolean isSpecialActivityType() {
        return this.intentHolder.getActivityType() == 9;
    }

    @Override
    public final String getManifestScope() {
        return this.manifestScope;
    }

    @Override
    public final boolean isInstalledWebappDelegateGeolocation() {
        // True only for a CustomTabActivity whose ServiceBundle5 is present with its service
        // enabled, and for which checkPermissions returns non-null for coarse and fine location.
        Activity activity = this.activity;
        boolean bl2 = false;
        if (activity instanceof CustomTabActivity) {
            ServiceBundle5 serviceBundle5 = ((CustomTabActivity) activity).J2;
            if ((serviceBundle5 == null ? false : serviceBundle5.service.enabled)
                    && WebApkMetrics.checkPermissions(serviceBundle5 == null ? null : serviceBundle5.store.data,
                            new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
                            != null) {
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public final void nonDraggableRegionsChanged(List regions) {
        // With no observable this is a no-op. Otherwise each observer gets the same regions list.
        RegionObservable observable = this.observable;
        if (observable != null) {
            ObserverList2 observers = observable.observers;
            ObserverIterator iterator = new ObserverIterator(observers);
            while (iterator.hasNext()) {
                ((Observer3)iterator.next()).onRegionsChanged(regions);
            }
        }
    }

    @Override
    public final boolean shouldEnableEmbeddedMediaExperience() {
        return this.embeddedMediaEnabled;
    }

    /**
     * Only forwards to the base class. The fields declared here keep their Java defaults until
     * assigned.
     */
    public TwaWebContentsDelegate(TabImpl tab, Activity activity, ActivityCore activityObserver, boolean shouldShowErrorPageOnInterstitialNavigation, ActivityHost activityDelegate, FullscreenProvider fullscreenProvider, ActivityCore fullscreenActivityObserver, Supplier shouldWaitForResizeSupplier, Supplier uiSupportsResizeWhileNavigatingSupplier, Supplier isPageAdFrameSupportedSupplier, LifecycleOwner2 lifecycleOwner) {
        super(tab, activity, activityObserver, shouldShowErrorPageOnInterstitialNavigation, activityDelegate, fullscreenProvider, fullscreenActivityObserver, shouldWaitForResizeSupplier, uiSupportsResizeWhileNavigatingSupplier, isPageAdFrameSupportedSupplier, lifecycleOwner);
    }
}
