/*
 * Carries out link and page actions for one tab: loading a URL in the current tab, a new,
 * background, incognito or grouped tab, another window, a preview sheet or another app; sending
 * SMS, adding contacts, bookmarking and copying to the clipboard. Tab-opening methods build
 * LoadUrlParams from the URL string and pass them to the TabModelOrchestrator with a numeric code
 * and the tab's incognito state. Capability checks build a sample Intent and ask IntentResolver
 * whether it resolves. launchType, fixed at construction, decides the launch-type checks.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.function.Supplier;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.AdditionalNavigationParams;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.Clipboard;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class TabNavigationDelegate implements NavigationDelegate {
    public final Activity activity;
    /**
     * Values 0 and 1 pass isStandardLaunchType and isBrowserLaunchType; only 0 passes
     * isDefaultLaunchType.
     */
    public final int launchType;
    public final TabModelOrchestrator tabLauncher;
    public final TabImpl tab;
    /**
     * Source of the PreviewSheetController for openInPreviewSheet; its result may be null.
     */
    public final Supplier handlerSupplier;
    public final Supplier fallbackSupplier;
    public final Supplier webContentsSupplier;
    /**
     * Run after a clipboard copy of type 0 only.
     */
    public final Runnable copyCallback;

    public TabNavigationDelegate(Activity activity, int launchType, TabImpl tab, TabModelOrchestrator tabLauncher, Supplier handlerSupplier, Runnable copyCallback, Supplier fallbackSupplier, Supplier webContentsSupplier) {
        this.activity = activity;
        this.launchType = launchType;
        this.tab = tab;
        this.tabLauncher = tabLauncher;
        this.handlerSupplier = handlerSupplier;
        this.copyCallback = copyCallback;
        this.fallbackSupplier = fallbackSupplier;
        this.webContentsSupplier = webContentsSupplier;
    }

    @Override
    public final void openUrlWithViewIntent(GURL gurl) {
        // Hands the URL to whichever app handles a plain VIEW intent, started in a new task.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(gurl.k()));
        FlagUtil.safeStartActivity(this.tab.getContext(), intent, null);
    }

    @Override
    public final void openInNewWindow(GURL gurl) {
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        TabCreatorManager.getInstance().openUrlInWindow(this.activity, loadUrlParams, null, this.tab.W, false, true, false);
    }

    @Override
    public final boolean supportsEmail() {
        // Only the mailto scheme matters for this probe: it asks whether any app resolves a mailto
        // VIEW intent.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("mailto:test@example.com"));
        return IntentResolver.canResolve(0, intent);
    }

    @Override
    public final boolean isDefaultLaunchType() {
        return this.launchType == 0;
    }

    @Override
    public final void openInBackgroundTab(GURL gurl, ReferrerInfo referrer, AdditionalNavigationParams additionalParams) {
        // Code 5 is the one openInNewTab uses when it does not switch to the new tab; the new tab
        // keeps the current tab's incognito state.
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        loadUrlParams.e = referrer;
        loadUrlParams.r = additionalParams;
        TabImpl tab = this.tab;
        boolean incognito = isIncognito();
        this.tabLauncher.openNewTab(loadUrlParams, 5, tab, incognito);
    }

    @Override
    public final void openInNewIncognitoTab(GURL gurl) {
        // Always incognito, whatever the current tab's profile is, with code 4, the one
        // openInNewTab uses when switching to the tab.
        UserActionRecorder.record("MobileNewTabOpened");
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        this.tabLauncher.openNewTab(loadUrlParams, 4, this.tab, true);
    }

    @Override
    public final boolean isStandardLaunchType() {
        int launchType = this.launchType;
        return launchType == 0 || launchType == 1;
    }

    @Override
    public final boolean supportsLinkActions() {
        return true;
    }

    @Override
    public final GURL getPageUrl() {
        return this.tab.getUrl();
    }

    @Override
    public final void openInBrowserApp(GURL linkUrl, GURL pageUrl) {
        Context context = AppContextHolder.applicationContext;
        // The intent first targets this app's own package, so the link stays in this app whenever
        // it can handle it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl.k()));
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fall back to any handler when this app cannot open the link itself.
        if (!IntentResolver.canResolve(0, intent)) {
            intent.setPackage(null);
            if (!IntentResolver.canResolve(0, intent)) {
                // Returns without launching anything when no app at all resolves the intent.
                return;
            }
        }
        // If the page URL's scheme is in specialSchemes, the intent goes through ActivityLauncher
        // with the launcher activity's class name instead of the tab's context; a null pageUrl
        // skips this.
        if (pageUrl != null && UrlPatterns.specialSchemes.contains(pageUrl.j())) {
            ActivityLauncher.launch(null, intent, ChromeLauncherActivity.class.getName());
            return;
        }
        this.tab.getContext().startActivity(intent);
    }

    @Override
    public final boolean isPrintingEnabled() {
        TabImpl tab = this.tab;
        // Native pages never print; for others the profile's printing.enabled preference decides,
        // and it is read only after the native check passes.
        return !UrlChecker.isNativeUrl(tab.getUrl()) && PrefServiceBridge.forProfile(tab.c).getBoolean("printing.enabled");
    }

    @Override
    public final void openInPreviewSheet(GURL gurl, String title, AdditionalNavigationParams additionalParams) {
        PreviewSheetController controller = (PreviewSheetController) this.handlerSupplier.get();
        if (controller == null) {
            // With no controller, nothing will receive the additional params, so they are
            // destroyed here.
            if (additionalParams != null) {
                additionalParams.destroy();
            }
        } else {
            TabImpl tab = this.tab;
            Origin origin = tab.j.getMainFrame().n();
            Profile profile = tab.c;
            int launchType = this.launchType;
            // The fifth argument is true for launch types 0 and 1, the same test as
            // isStandardLaunchType.
            controller.openSheet(gurl, null, title, profile, launchType == 0 || launchType == 1, true, origin, additionalParams, SheetOpenSource.DEFAULT);
        }
    }

    @Override
    public final void openInNewChromeTab(GURL gurl, boolean incognito) {
        // Targets this app's launcher activity explicitly instead of any VIEW handler.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(gurl.k()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(AppContextHolder.applicationContext, ChromeLauncherActivity.class);
        // An incognito request adds the incognito-tab extra, this app's package as application id,
        // the trusted-intent extras and launch type 1.
        if (incognito) {
            intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", true);
            intent.putExtra("com.android.browser.application_id", AppContextHolder.applicationContext.getPackageName());
            FlagUtil.addTrustedIntentExtras(intent);
            intent.putExtra("org.chromium.chrome.browser.tab_launch_type", 1);
        }
        FlagUtil.safeStartActivity(this.tab.getContext(), intent, null);
    }

    @Override
    public final boolean supportsSms() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // A bare sms: URI is enough to test whether any SMS handler exists.
        intent.setData(Uri.parse("sms:"));
        return IntentResolver.canResolve(0, intent);
    }

    @Override
    public final void openInCurrentTab(GURL gurl, ReferrerInfo referrer, AdditionalNavigationParams additionalParams) {
        // Unlike the new-tab paths, sets d to 0 and loads directly into this tab.
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        loadUrlParams.d = 0;
        loadUrlParams.e = referrer;
        loadUrlParams.r = additionalParams;
        this.tab.j(loadUrlParams);
    }

    @Override
    public final String getPageTitle() {
        return this.tab.getTitle();
    }

    @Override
    public final void sendSms(GURL gurl) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The number from getPhoneNumber is appended to sms:, e.g. 12345 becomes sms:12345.
        intent.setData(Uri.parse("sms:".concat(UrlPatterns.getPhoneNumber(gurl))));
        FlagUtil.safeStartActivity(this.tab.getContext(), intent, null);
    }

    @Override
    public final void addToContacts(GURL gurl) {
        // Opens the insert-contact form; a URL that is neither mailto nor a phone number opens it
        // with no prefilled field.
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("vnd.android.cursor.dir/contact");
        // For mailto links only the first recipient is prefilled, e.g. recipients a,b give a.
        if (MailTo.isMailTo(gurl.k())) {
            intent.putExtra("email", MailTo.parse(gurl.k()).getTo().split(",")[0]);
        } else if (UrlPatterns.isPhoneNumber(gurl)) {
            intent.putExtra("phone", UrlPatterns.getPhoneNumber(gurl));
        }
        FlagUtil.safeStartActivity(this.tab.getContext(), intent, null);
    }

    @Override
    public final boolean canEnterMultiWindow() {
        // A null activity yields false before the validator is asked.
        return this.activity != null && ActivityValidator.INSTANCE.isMultiWindowAvailable(this.activity);
    }

    @Override
    public final WebContents getWebContents() {
        return this.tab.j;
    }

    @Override
    public final boolean isProfileFeatureEnabled() {
        // Delegates to a native call with the tab's profile.
        return N.ZO(35, this.tab.c);
    }

    @Override
    public final boolean supportsAddToContacts() {
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/contact");
        return IntentResolver.canResolve(0, intent);
    }

    @Override
    public final boolean isIncognito() {
        // The new-tab methods use this so opened tabs keep the tab's incognito state.
        return this.tab.c.isOffTheRecord();
    }

    @Override
    public final void openInOtherWindow(GURL gurl, ReferrerInfo referrer, boolean ignoreParams, boolean newInstance, AdditionalNavigationParams additionalParams) {
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        // When ignoreParams is true, the referrer and additional params are not passed on, and the
        // params are destroyed because nothing else receives them.
        if (!ignoreParams) {
            loadUrlParams.e = referrer;
            loadUrlParams.r = additionalParams;
        } else if (additionalParams != null) {
            additionalParams.destroy();
        }
        WindowOpener opener = TabCreatorManager.getInstance();
        TabImpl tab = this.tab;
        opener.openUrlInWindow(this.activity, loadUrlParams, null, tab.W, newInstance, tab.c.f(), false);
    }

    @Override
    public final void launchUrlWithViewIntent(GURL gurl) {
        // Builds and starts the same intent as openUrlWithViewIntent.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(gurl.k()));
        FlagUtil.safeStartActivity(this.tab.getContext(), intent, null);
    }

    @Override
    public final boolean supportsCall() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // A bare tel: URI is enough to test whether any dialer resolves.
        intent.setData(Uri.parse("tel:"));
        return IntentResolver.canResolve(0, intent);
    }

    @Override
    public final void openInNewTabInGroup(GURL gurl, ReferrerInfo referrer, AdditionalNavigationParams additionalParams) {
        // Records the same two user actions as openInNewTab but opens with code 14.
        UserActionRecorder.record("MobileNewTabOpened");
        UserActionRecorder.record("LinkOpenedInNewTab");
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        loadUrlParams.e = referrer;
        loadUrlParams.r = additionalParams;
        TabImpl tab = this.tab;
        boolean incognito = isIncognito();
        this.tabLauncher.openNewTab(loadUrlParams, 14, tab, incognito);
    }

    @Override
    public final void addBookmark(String title, GURL gurl) {
        // A null URL, or one whose field a is empty, adds no bookmark.
        if (gurl != null && !gurl.a.isEmpty()) {
            BookmarkModel model = BookmarkModel.z(this.tab.c.d());
            AddBookmarkTask task = new AddBookmarkTask();
            task.delegate = this;
            task.model = model;
            task.title = title;
            task.url = gurl;
            model.f(task);
        }
    }

    @Override
    public final void actOnActiveTab() {
        // Does nothing when the orchestrator has no active tab.
        Tab activeTab = this.tabLauncher.getActiveTab();
        if (activeTab != null) {
            activeTab.b();
        }
    }

    @Override
    public final void openInExternalBrowser(GURL gurl) {
        // data: URLs stay in this app through openInNewChromeTab; other URLs get a BROWSABLE VIEW
        // intent with the Custom Tabs user opt-out extra set.
        if (TextUtils.equals("data", gurl.j())) {
            openInNewChromeTab(gurl, false);
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(gurl.k()));
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            FlagUtil.safeStartActivity(this.tab.getContext(), intent, null);
        }
    }

    @Override
    public final void runTabAction() {
        Activity activity = this.activity;
        // Skipped once the activity is finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            TabActionHelper.run(this.tab);
        }
    }

    @Override
    public final boolean supportsImageActions() {
        return true;
    }

    @Override
    public final void copyToClipboard(int type, String text) {
        // The text is copied for every type; copyCallback runs only for type 0.
        Clipboard.getInstance().setText(text);
        if (type == 0) {
            this.copyCallback.run();
        }
    }

    @Override
    public final void copyImageToClipboard(Uri uri) {
        Clipboard.getInstance().f(uri);
    }

    @Override
    public final void openInNewTab(GURL gurl, ReferrerInfo referrer, boolean navigateToTab, AdditionalNavigationParams additionalParams) {
        UserActionRecorder.record("MobileNewTabOpened");
        UserActionRecorder.record("LinkOpenedInNewTab");
        LoadUrlParams loadUrlParams = new LoadUrlParams(gurl.k(), 0);
        loadUrlParams.e = referrer;
        loadUrlParams.r = additionalParams;
        // navigateToTab picks code 4 when true and 5 when false, e.g. false gives the same code as
        // openInBackgroundTab.
        int type = navigateToTab ? 4 : 5;
        TabImpl tab = this.tab;
        boolean incognito = isIncognito();
        this.tabLauncher.openNewTab(loadUrlParams, type, tab, incognito);
    }

    @Override
    public final void openDownloads(Activity activity) {
        DownloadUtils.c(activity, this.tab, false);
    }

    @Override
    public final boolean isBrowserLaunchType() {
        int launchType = this.launchType;
        return launchType == 0 || launchType == 1;
    }
}
