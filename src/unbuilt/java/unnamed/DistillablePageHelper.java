/*
 * Keeps the distillability result reported for a tab's page, along with the WebContents this
 * helper is passed to through a native call. The delegate callback a stores the result, notifies
 * TabFlagsListener observers and records a histogram. Navigation start and finish keep the result
 * only while the tab's URL still matches the stored one, either directly or through a distiller
 * URL; otherwise resetState clears it. resetState also follows the tab to its current WebContents,
 * and destroy lets go of the observers, the tab and the WebContents.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.web_distiller.content.DistillablePageUtils$PageDistillableDelegate;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class DistillablePageHelper implements TabObserver3, DistillablePageUtils$PageDistillableDelegate, Destroyable {
    public TabImpl tab;
    public boolean distillable;
    public WebContents webContents;
    public GURL url;
    public boolean mainFrame;
    public boolean useReadability;
    public boolean isCurrent;
    public boolean isDistilled;
    public ObserverList2 observers;

    /**
     * Returns null when the tab has no user data host; otherwise it returns whatever instance the
     * host holds under this class.
     */
    public static DistillablePageHelper fromTab(final Tab tab) {
        return tab.getUserDataHost() == null ? null : (DistillablePageHelper) tab.getUserDataHost().b(DistillablePageHelper.class);
    }

    @Override
    public final void onTabDestroyed2(final Tab tab) {
        resetState();
    }

    @Override
    public final void onNavigationStarted(final Tab tab, final NavigationHandle nav_info) {
        checkUrlChanged(tab);
    }

    @Override
    public final void onNavigationFinished(final Tab tab, final NavigationHandle handle) {
        checkUrlChanged(tab);
    }

    @Override
    public final void a(final GURL url, final boolean mainFrame, final boolean useReadability, final boolean isCurrent, final boolean isDistilled) {
        final TabImpl tab = this.tab;
        this.url = url;
        this.mainFrame = mainFrame;
        this.useReadability = useReadability;
        this.isCurrent = isCurrent;
        this.isDistilled = isDistilled;
        this.distillable = true;
        final ObserverListIterator iterator = new ObserverListIterator(this.observers);
        while (iterator.hasNext()) {
            ((TabFlagsListener)iterator.next()).onTabFlagsChanged(tab, this.mainFrame, this.useReadability, this.isDistilled);
        }
        if (this.distillable) {
            // Records isCurrent as bucket 1 or 0 of a two-value enumeration.
            HistogramRecorder.recordEnumerated(this.isCurrent ? 1 : 0, 2, "Content.Classification");
        }
    }

    @Override
    public final void onTabWindowChanged(final TabImpl tab, final WindowAndroid windowAndroid) {
        // Only losing the window, a null argument, clears the result; moving to another window
        // keeps it.
        if (windowAndroid == null) {
            resetState();
        }
    }

    @Override
    public final void destroy() {
        this.observers.clear();
        final TabImpl tab = this.tab;
        if (tab != null) {
            tab.V(this);
        }
        final WebContents webContents = this.webContents;
        if (webContents != null) {
            N.VOO(76, webContents, null);
            this.webContents = null;
        }
        // tab is cleared before resetState, so resetState skips its WebContents handling, because
        // the WebContents was already released above.
        this.tab = null;
        this.resetState();
    }

    public final void resetState() {
        this.distillable = false;
        this.url = null;
        this.mainFrame = false;
        this.useReadability = false;
        this.isCurrent = false;
        this.isDistilled = false;
        // With no current tab contents, the old contents get the native call with null. If the
        // contents changed, the old ones get null and the new ones get this helper. If the
        // contents are the same, nothing changes.
        final TabImpl tab = this.tab;
        if (tab != null) {
            final WebContents newContents = tab.j;
            final WebContents webContents = this.webContents;
            if (newContents == null) {
                if (webContents != null) {
                    N.VOO(76, webContents, null);
                    this.webContents = null;
                }
            }
            else if (newContents != webContents) {
                if (webContents != null) {
                    N.VOO(76, webContents, null);
                }
                this.webContents = newContents;
                N.VOO(76, newContents, this);
            }
        }
    }

    public final void checkUrlChanged(final Tab tab) {
        // A null stored URL always leads to a reset. Otherwise state is kept when the native
        // comparison matches the tab's URL, or when the tab shows a distiller URL whose normalized
        // form matches the stored URL.
        if (this.url != null) {
            if (N.ZOO(22, this.url, tab.getUrl())) {
                return;
            }
            if (GurlUtils.isDistillerUrl(tab.getUrl())) {
                final GURL originalUrl = GurlUtils.normalizeGurl(tab.getUrl());
                if (originalUrl != null && N.ZOO(22, this.url, originalUrl)) {
                    return;
                }
            }
        }
        this.resetState();
    }
}
