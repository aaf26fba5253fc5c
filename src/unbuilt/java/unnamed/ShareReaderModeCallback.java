/*
 * Handles a reader-mode result. On true, it drops the page's URL hash and, if the tab has web
 * contents, prepares the helper, refreshes fullscreen and controls for the tab's host and
 * registers a permission callback. It then logs the activation and an entry-point histogram. A
 * false result does nothing.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Intent;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class ShareReaderModeCallback implements Callback {
    public ReaderModeTab readerModeHelper;
    public byte histogramBucket;

    @Override
    public final void onResult(Object o) {
        ReaderModeTab readerModeHelper = this.readerModeHelper;
        byte histogramBucket = this.histogramBucket;
        Boolean active = (Boolean) o;

        TabImpl tab = readerModeHelper.tab;
        if (active) {
            GURL url = readerModeHelper.url;
            if (url != null) {
                // Removes the hash code of url.e() from the shared urlHashes set; this step is
                // skipped when the URL is null.
                ReaderModeTab.urlHashes
                        .remove(url.e().hashCode());
            }
            WebContents webContents = tab.j;
            if (webContents != null) {
                readerModeHelper.prepare();
                // The host is looked up here and again below, and each lookup may return null; the
                // dependent step is then skipped on its own.
                ActivityHost host = ActivityHosts.from(tab.f);

                FullscreenProvider provider;
                if (host == null) {
                    provider = null;
                } else {
                    provider = host.fullscreenProvider;
                }

                if (provider != null) {
                    provider.onTabChanged(tab);
                }

                host = ActivityHosts.from(tab.f);
                if (host != null) {
                    host.controls.update();
                }

                TabPermissionCallback permissionCallback = new TabPermissionCallback();
                permissionCallback.owner = readerModeHelper;
                N.VOO(0x26, webContents, permissionCallback);
            }

            EventLogger.logEvent("MobileReaderModeActivated");
            // The fallback-UI sample is recorded only for a custom-tab button that is not visible.
            if (readerModeHelper.isCustomTabButton && !readerModeHelper.buttonVisible) {
                HistogramRecorder.recordEnumerated(7, 18, "CustomTab" +
                        ".AdaptiveToolbarButton.FallbackUi");
            }

            boolean incognito = tab.c.isOffTheRecord();
            boolean isCustomTab = tab.isCustomTab();

            Activity activity = TabActivityUtils.getActivity(tab);
            Intent intent = null;
            if (activity != null) {
                intent = activity.getIntent();
            }

            // The entry point is 3 for a custom tab whose intent carries the new-incognito-tab
            // extra, otherwise 1 for any custom tab, 2 for an incognito tab and 0 for the rest; an
            // incognito custom tab without the extra counts as 1.
            int entryPoint = 0;
            if (intent != null && FlagUtil.getBooleanExtra(intent, "com.google.android.apps" +
                    ".chrome" +
                    ".EXTRA_OPEN_NEW_INCOGNITO_TAB", false) && isCustomTab) {
                entryPoint = 3;
            } else if (isCustomTab) {
                entryPoint = 1;
            } else if (incognito) {
                entryPoint = 2;
            }

            String entryPointName;
            switch (entryPoint) {
                case 0:
                    entryPointName = "Regular";
                    break;
                case 1:
                    entryPointName = "CCT";
                    break;
                case 2:
                    entryPointName = "Incognito";
                    break;
                case 3:
                    entryPointName = "IncognitoCCT";
                    break;
                default:
                    // entryPoint is always between 0 and 3 here, so this branch is not taken.
                    entryPointName = "";
            }

            // Records the stored bucket byte under a name such as
            // DomDistiller.Android.EntryPoint.CCT, which is the name used for entry point 1.
            HistogramRecorder.recordEnumerated(histogramBucket, 0x5,
                    "DomDistiller.Android" +
                    ".EntryPoint." + entryPointName);
        }
    }
}
