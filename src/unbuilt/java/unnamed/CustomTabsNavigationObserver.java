/*
 * Forwards one session's tab events to the shared CustomTabsConnection as navigation and
 * visibility notifications. When built for a page prerender with the report flag disabled, starts,
 * finishes and failures are first held back in fields. They are replayed from the handler that
 * reports TAB_SHOWN, in the order start, finish, failure, and before TAB_SHOWN itself. Hidden
 * reports are never deferred.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsCallback;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

/** Observes a Tab object, and notifies {@link CustomTabsConnection} about page navigations. */
public final class CustomTabsNavigationObserver implements TabObserver3 {
    public final CustomTabsConnection connection;
    public final SessionHolder session;
    /**
     * True while events are held back. It is set only at construction and cleared the first time
     * TAB_SHOWN is reported.
     */
    public boolean prerenderEventsDeferred;
    public boolean hasPendingStart;
    public boolean hasPendingFinish;
    /**
     * Holds the progress value received while deferred. Only the latest one is kept, and it is
     * later replayed through onTabProgressChanged.
     */
    public Integer pendingErrorCode;

    public CustomTabsNavigationObserver(SessionHolder session, boolean didStartPagePrerender) {
        this.session = session;
        connection = CustomTabsConnection.getInstance();
        boolean deferred = false;
        if (didStartPagePrerender) {
            FeatureState unusedFeatureState = FeatureStateHolder.current;
            deferred = !FeatureFlags17.featureList.isEnabled("CCTReportPrerenderEvents");
        }
        prerenderEventsDeferred = deferred;
    }

    @Override
    public void onTabProgressChanged(TabImpl tab, int progress) {
        if (prerenderEventsDeferred) {
            pendingErrorCode = progress;
        } else {
            // A value of -3 maps to NAVIGATION_ABORTED; every other value reports
            // NAVIGATION_FAILED.
            int notifyProgress =
                    progress == -3
                            ? CustomTabsCallback.NAVIGATION_ABORTED
                            : CustomTabsCallback.NAVIGATION_FAILED;
            Integer errorCode = null;
            // Only these error codes are passed along, mapped to positive values.
            if (progress == -137 || progress == -118 || progress == -106) {
                // For example, -137 becomes 237, -118 becomes 218 and -106 becomes 206; any other
                // value sends a null error code.
                errorCode = -progress + 100;
            }
            connection.notifyNavigationEvent(
                    session,
                    notifyProgress,
                    errorCode);

            // The raw, unmapped value is recorded whenever events are not deferred.
            HistogramRecorder.recordSample(progress, "CustomTabs.PageNavigation.ErrorCode");
        }
    }

    @Override
    public void onTabThemeColorChanged(TabImpl tab, int unused) {
        if (prerenderEventsDeferred) {
            // Cleared before replaying, so the replayed calls take their notifying branches
            // instead of recording again. The null tab and URL arguments are not read there.
            prerenderEventsDeferred = false;
            if (hasPendingStart) {
                onTabUrlUpdated(null, null);
            }
            if (hasPendingFinish) {
                onTabRedirected(null, null);
            }
            if (pendingErrorCode != null) {
                onTabProgressChanged(null, pendingErrorCode.intValue());
            }
        }
        // Sent whether or not anything was deferred, and always after any replayed events.
        connection.notifyNavigationEvent(
                session,
                CustomTabsCallback.TAB_SHOWN,
                /* extras= */ null);
    }

    @Override
    public void onTabIndexChanged(TabImpl tab, int unused) {
        connection.notifyNavigationEvent(
                session,
                CustomTabsCallback.TAB_HIDDEN,
                /* extras= */ null);
    }

    @Override
    public void onTabUrlUpdated(TabImpl tab, GURL url) {
        if (prerenderEventsDeferred) {
            hasPendingStart = true;
        } else {
            connection.notifyNavigationEvent(
                    session,
                    CustomTabsCallback.NAVIGATION_STARTED,
                    /* extras= */ null);
        }
    }

    @Override
    public void onTabRedirected(Tab tab, GURL url) {
        if (prerenderEventsDeferred) {
            hasPendingFinish = true;
        } else {
            connection.notifyNavigationEvent(
                    session,
                    CustomTabsCallback.NAVIGATION_FINISHED,
                    /* extras= */ null);
        }
    }
}
