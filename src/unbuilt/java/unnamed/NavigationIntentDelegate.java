/*
 * Carries out link and page actions for a WebContents, either by building Android intents or by
 * handing them to an optional URL opener and handler callbacks. The supports* queries answer only
 * from whether className, and for some also tabHost, were supplied. The can* checks ask the intent
 * resolver and return false when the WebContents has no window. Intents for outside apps go
 * through startIntent, which picks a Context from the window and, when className is set, targets
 * that class in the app's own package. Actions routed through tabHost or textHandler do nothing
 * when it is null.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;

import java.util.function.BiConsumer;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.AdditionalNavigationParams;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.Clipboard;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class NavigationIntentDelegate implements NavigationDelegate {
    /**
     * Page these actions act on. Its window supplies the Context for intents and gates the can*
     * resolver checks.
     */
    public final WebContents webContents;
    /**
     * Activity class in the current package that startIntent targets when set. Null leaves target
     * resolution to the system and makes every supports* query return false.
     */
    public final String className;
    /**
     * When non-null, receives (url, title) for ephemeral-tab requests in place of an intent.
     */
    public final BiConsumer customHandler;
    /**
     * Optional opener for in-browser navigation. When null, the tab, incognito, window and browser
     * actions are skipped, and the new-tab, incognito, window and tab-group queries return false.
     */
    public final UrlOpener tabHost;
    /**
     * Receives (url, text) from handleText. canHandleText requires it.
     */
    public final BiConsumer textHandler;

    public NavigationIntentDelegate(WebContents webContents, String className, BiConsumer customHandler, UrlOpener tabHost, BiConsumer textHandler) {
        this.webContents = webContents;
        this.className = className;
        this.customHandler = customHandler;
        this.tabHost = tabHost;
        this.textHandler = textHandler;
    }

    /**
     * Takes the Context from the window's first reference and falls back to a0 when that yields
     * null. With no window, or with neither reference holding a Context, the intent is dropped
     * without any error.
     */
    public final void startIntent(Intent intent) {
        WindowAndroid window = this.webContents.j1();
        if (window != null) {
            Context context = (Context) window.t().get();
            if (context == null) {
                context = (Context) window.a0.get();
            }
            if (context != null) {
                String name = this.className;
                if (name != null) {
                    // Pins the intent to className inside the app's own package, so only that
                    // activity can receive it.
                    intent.setClassName(context.getPackageName(), name);
                }
                FlagUtil.safeStartActivity(context, intent, null);
            }
        }
    }

    @Override // unnamed.NavigationDelegate
    public final void openInExternalApp(GURL url) {
        // A plain VIEW of the URL. startIntent still pins it to className when that is set.
        Intent localIntent = new Intent("android.intent.action.VIEW");
        // Android requires FLAG_ACTIVITY_NEW_TASK when the context starting the activity is not an
        // Activity.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setData(Uri.parse(url.k()));
        startIntent(localIntent);
    }

    @Override // unnamed.NavigationDelegate
    public final void openUrl(GURL url) {
        // Navigation goes through tabHost. Without one the request is dropped.
        UrlOpener opener = this.tabHost;
        if (opener != null) {
            opener.openUrl(url);
        }
    }

    @Override // unnamed.NavigationDelegate
    public final boolean canSendEmail() {
        // Probes with a fixed sample mailto address, so any app able to view mailto URIs counts.
        // Nothing is sent.
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setData(Uri.parse("mailto:test@example.com"));
        boolean canHandleEmail;
        // Without a window the probe is skipped and the answer is false. This matches startIntent,
        // which drops intents when there is no window.
        if (webContents.j1() != null) {
            canHandleEmail = IntentFactory2.canResolve(0, localIntent);
        } else {
            canHandleEmail = false;
        }
        return canHandleEmail;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInApp() {
        // Depends only on className. supportsEphemeralTab, supportsOpenInBrowser and the share,
        // copy and save link queries use the same test.
        if (this.className != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final void openWithReferrer(GURL url, NavigationParams referrer, AdditionalNavigationParams navigationParams) {
      // Sends the referrer's URL string as EXTRA_REFERRER. With a null referrer, the intent
      // matches the one openInDefaultApp builds.
      Intent localIntent = new Intent("android.intent.action.VIEW");
      localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      localIntent.setData(Uri.parse(url.k()));
      if (referrer != null) {
        localIntent.putExtra("android.intent.extra.REFERRER", Uri.parse(referrer.referrerUrl));
      }
      startIntent(localIntent);
    }

    @Override // unnamed.NavigationDelegate
    public final void openInIncognitoTab(GURL url) {
        // Unlike the external-app actions, this intent goes to tabHost.startIntent and carries no
        // NEW_TASK flag. The boolean extra key names a new incognito tab request.
        UrlOpener opener = this.tabHost;
        if (opener != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url.k()));
            intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", true);
            opener.startIntent(intent);
        }
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsEphemeralTab() {
        if (this.className != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInBrowser() {
        if (this.className != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean canHandleText() {
        // Needs both className and a textHandler, because handleText does nothing but forward to
        // the handler.
        if (this.className != null && this.textHandler != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInNewTab() {
        // Requires tabHost as well as className. supportsOpenInIncognito, supportsOpenInNewWindow,
        // supportsOpenInOtherWindow and supportsOpenInTabGroup use the same pair.
        if (this.className != null && this.tabHost != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInIncognito() {
        if (this.className != null && this.tabHost != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final GURL getPageUrl() {
        // Reads the current URL from webContents on each call; nothing is cached.
        return this.webContents.K();
    }

    @Override // unnamed.NavigationDelegate
    public final boolean canPrint() {
        // Printing is allowed only when UrlChecker does not classify the page URL as internal and
        // the page's profile has the printing.enabled pref set.
        WebContents contents = this.webContents;
        Profile profile;
        boolean enabled;
        // A null contents skips the URL check and hands null to Profile.c. A null profile makes
        // the answer false.
        if ((contents == null || !UrlChecker.isInternalUrl(contents.K())) && (profile = Profile.c(contents)) != null) {
            enabled = ProfilePrefs.get(profile).b("printing.enabled");
        } else {
            enabled = false;
        }
        return enabled;
    }

    @Override // unnamed.NavigationDelegate
    public final void openInEphemeralTab(GURL url, String title, AdditionalNavigationParams navigationParams) {
        // Does nothing unless className is set. A customHandler, when present, replaces the intent
        // entirely.
        if (supportsEphemeralTab()) {
            BiConsumer handler = this.customHandler;
            if (handler != null) {
                handler.accept(url, title);
            } else {
                Intent localIntent = new Intent("android.intent.action.VIEW");
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setData(Uri.parse(url.k()));
                // The Custom Tabs ephemeral-browsing extra rides on a VIEW intent, which
                // startIntent may pin to className.
                localIntent.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true);
                startIntent(localIntent);
            }
        }
    }

    @Override // unnamed.NavigationDelegate
    public final boolean canSendSms() {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        // Probes with the bare sms: scheme, so any viewer of SMS URIs counts. The answer is false
        // when there is no window.
        localIntent.setData(Uri.parse("sms:"));
        boolean canHandleSms;
        if (webContents.j1() != null) {
            canHandleSms = IntentFactory2.canResolve(0, localIntent);
        } else {
            canHandleSms = false;
        }
        return canHandleSms;
    }

    @Override // unnamed.NavigationDelegate
    public final String getPageTitle() {
        return this.webContents.getTitle();
    }

    @Override // unnamed.NavigationDelegate
    public final void sendSms(GURL url) {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        // Appends whatever UrlPatterns.getPhoneNumber extracts from the URL to the sms: scheme.
        localIntent.setData(Uri.parse("sms:".concat(UrlPatterns.getPhoneNumber(url))));
        startIntent(localIntent);
    }

    @Override // unnamed.NavigationDelegate
    public final void addToContacts(GURL url) {
        // Opens the contact-insert screen prefilled from the URL. A mailto link supplies its first
        // recipient as email, a tel URL supplies its number as phone, and any other URL adds no
        // extra.
        Intent localIntent = new Intent("android.intent.action.INSERT");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setType("vnd.android.cursor.dir/contact");
        if (MailTo.isMailTo(url.k())) {
            localIntent.putExtra("email", MailTo.parse(url.k()).getTo().split(",")[0]);
        } else if (UrlPatterns.isTelUrl(url)) {
            localIntent.putExtra("phone", UrlPatterns.getPhoneNumber(url));
        }
        startIntent(localIntent);
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInNewWindow() {
        if (this.className != null && this.tabHost != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final WebContents getWebContents() {
        return this.webContents;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean isProfileFeatureEnabled() {
        // Checks the profile of tabHost's WebContents, not this delegate's, through a native
        // lookup. A missing opener, contents or profile yields false.
        UrlOpener opener = this.tabHost;
        if (opener != null) {
            WebContents contents = opener.webContents;
            if (contents != null) {
                Profile localProfile = Profile.c(contents);
                if (localProfile != null && N.ZO(35, localProfile)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean canAddContact() {
        // Probes for any activity that can insert a contact. The answer is false when the
        // WebContents has no window.
        Intent localIntent = new Intent("android.intent.action.INSERT");
        localIntent.setType("vnd.android.cursor.dir/contact");
        boolean canHandleContact;
        if (webContents.j1() != null) {
            canHandleContact = IntentFactory2.canResolve(0, localIntent);
        } else {
            canHandleContact = false;
        }
        return canHandleContact;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInOtherWindow() {
        if (this.className != null && this.tabHost != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final void openInOtherWindow(GURL url, NavigationParams referrer, boolean openDirectly, boolean preferNewWindow, AdditionalNavigationParams navigationParams) {
      // When openDirectly is true, the URL goes straight to tabHost. Otherwise a new window is
      // launched from tabHost's activity, carrying navigationParams, and nothing happens if that
      // activity is gone.
      UrlOpener opener = this.tabHost;
      if (opener != null) {
        if (openDirectly) {
          opener.openUrl(url);
        } else {
          Activity activity = (Activity) opener.windowAndroid.t().get();
          if (activity != null) {
            LoadUrlParams loadUrlParams = new LoadUrlParams(url.k(), 0);
            loadUrlParams.r = navigationParams;
            TabCreatorManager.getInstance().launchInNewWindow(activity, loadUrlParams, null, -1, true, false, false);
          }
        }
      }
    }

    @Override // unnamed.NavigationDelegate
    public final void openInDefaultApp(GURL url) {
        // Builds the same NEW_TASK VIEW intent as openInExternalApp.
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setData(Uri.parse(url.k()));
        startIntent(localIntent);
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsOpenInTabGroup() {
        if (this.className != null && this.tabHost != null) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean canCall() {
        // Probes with the bare tel: scheme. The answer is false when there is no window.
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setData(Uri.parse("tel:"));
        boolean canHandleTel;
        if (webContents.j1() != null) {
            canHandleTel = IntentFactory2.canResolve(0, localIntent);
        } else {
            canHandleTel = false;
        }
        return canHandleTel;
    }

    @Override // unnamed.NavigationDelegate
    public final void openInNewTabInGroup(GURL url, NavigationParams referrer, AdditionalNavigationParams navigationParams) {
        // Tries to create the tab directly in the window's tab model, passing the current tab and
        // its incognito state. If either the model or the current tab is missing, it falls back to
        // a VIEW intent through tabHost that carries the same launch type value.
        UrlOpener urlOpener = this.tabHost;
        if (urlOpener != null) {
            WindowAndroid window = urlOpener.windowAndroid;
            TabModelOrchestrator model1 = WindowServiceLocator.getWindowService(window);
            TabModelOrchestrator model2 = WindowServiceLocator.getWindowService(window);
            Tab tab;
            if (model2 == null) {
                tab = null;
            } else {
                tab = model2.getCurrentTab();
            }
            // Both are needed, because createTab receives the current tab and its incognito flag.
            if (model1 != null && tab != null) {
                LoadUrlParams params = new LoadUrlParams(url.k(), 0);
                params.r = navigationParams;
                model1.createTab(params, 14, tab, tab.isIncognito());
            } else {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url.k()));
                intent.putExtra("org.chromium.chrome.browser.tab_launch_type", 14);
                urlOpener.startIntent(intent);
            }
        }
    }

    @Override // unnamed.NavigationDelegate
    public final void handleText(String text, GURL url) {
        // The handler receives (url, text), the reverse of this method's parameter order.
        BiConsumer handler = this.textHandler;
        if (handler != null) {
            handler.accept(url, text);
        }
    }

    @Override // unnamed.NavigationDelegate
    public final void performNavigationAction() {
        webContents.w().b();
    }

    @Override // unnamed.NavigationDelegate
    public final void onUrlSelected(GURL url) {}

    @Override // unnamed.NavigationDelegate
    public final void printPage() {
        // Prints only when the window's activity is neither finishing nor destroyed and the
        // window's print controller is not busy. A busy controller drops the request rather than
        // queueing it.
        WebContents contents = this.webContents;
        WindowAndroid window = contents.j1();
        if (window != null) {
            Activity activity = (Activity) window.t().get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                WebContentsPrintable contentsPrintable = new WebContentsPrintable(contents, false);
                PrintController controller = PrintController.forWindow(window);
                ActivityPrintDelegate printDelegate = new ActivityPrintDelegate(activity);
                // The printable and the delegate are created before this check, so when the
                // controller is busy they are simply discarded.
                if (!controller.isBusy()) {
                    controller.configure(contentsPrintable, printDelegate, -1, -1);
                    controller.print();
                }
            }
        }
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsShareLink() {
      if (this.className != null) {
        return true;
      }
      return false;
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsCopyLink() {
      if (this.className != null) {
        return true;
      }
      return false;
    }

    @Override // unnamed.NavigationDelegate
    public final void copyToClipboard(int type, String text) {
        Clipboard.getInstance().setText(text);
    }

    @Override // unnamed.NavigationDelegate
    public final void copyUriToClipboard(Uri uri) {
        Clipboard.getInstance().f(uri);
    }

    @Override // unnamed.NavigationDelegate
    public final void openInBrowser(GURL url, NavigationParams referrer, boolean incognito, AdditionalNavigationParams navigationParams) {
        // Hands a plain VIEW intent to tabHost, without the NEW_TASK flag. Nothing happens when
        // there is no tabHost.
        UrlOpener opener = this.tabHost;
        if (opener != null) {
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.setData(Uri.parse(url.k()));
            opener.startIntent(localIntent);
        }
    }

    @Override // unnamed.NavigationDelegate
    public final boolean supportsSaveLink() {
      if (this.className != null) {
        return true;
      }
      return false;
    }
}
