/*
 * Tab observer that forwards tab events to a TaskDescriptionUpdater, with a byte fixed at
 * construction choosing which events it handles. Mode 0 handles audible, selected, ready, offset,
 * shown, hidden and navigation events, and mode 1 handles favicon and pinned changes. Each handler
 * returns at once when the mode does not match, so any byte other than 0 or 1 reacts to nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.url.GURL;

public final class TabStateListener2 extends TabObserverAdapter7 {
    public TaskDescriptionUpdater callback;
    public final byte switching_field;

    public TabStateListener2(byte b) {
        this.switching_field = b;
    }

    @Override
    public final void onTabAudibleChanged(final Tab tab, boolean audible) {
        if (this.switching_field != 0) {
            return;
        }
        this.callback.applyTaskDescription();
    }

    @Override
    public final void onTabSelected(final Tab tab) {
        if (this.switching_field != 0) {
            return;
        }
        this.callback.applyTaskDescription();
    }

    @Override
    public final void onTabFaviconChanged(final Tab tab, Bitmap bitmap, GURL url) {
        if (this.switching_field != 1) {
            return;
        }
        // A null bitmap is ignored and the current icon is kept.
        if (bitmap != null) {
            this.callback.setIcon(bitmap);
        }
    }

    @Override
    public final void onTabReady(final TabImpl tab) {
        if (this.switching_field != 0) {
            return;
        }
        this.callback.applyTaskDescription();
    }

    @Override
    public final void onTabShown(final Tab tab) {
        if (this.switching_field != 0) {
            return;
        }
        // Shown and hidden both fetch the favicon again rather than reapplying the description
        // directly.
        this.callback.fetchFavicon();
    }

    @Override
    public final void onTabOffsetChanged(final TabImpl tab, int offset) {
        if (this.switching_field != 0) {
            return;
        }
        this.callback.applyTaskDescription();
    }

    @Override
    public final void onTabPinnedChanged(final Tab tab) {
        if (this.switching_field != 1) {
            return;
        }
        // Only a flags value of 5 drops the cached icon and reapplies the description; every other
        // value does nothing.
        if (WebContentsUtils.getWebContentsFlags(tab.getWebContents()) == 5) {
            TaskDescriptionUpdater taskDescriptionUpdater = this.callback;
            // cachedIcon is cleared before applyTaskDescription runs, so the update does not use
            // the old icon.
            taskDescriptionUpdater.cachedIcon = null;
            taskDescriptionUpdater.applyTaskDescription();
        }
    }

    @Override
    public final void onTabHidden(final Tab tab) {
        if (this.switching_field != 0) {
            return;
        }
        this.callback.fetchFavicon();
    }

    @Override
    public final void onNavigationFinished(final Tab tab, final NavigationHandle navigation) {
        if (this.switching_field != 0) {
            return;
        }
        // The description is reset only when navigation.i is set and navigation.d is not; other
        // navigations leave it untouched.
        if (navigation.i && !navigation.d) {
            TaskDescriptionUpdater taskDescriptionUpdater = this.callback;
            taskDescriptionUpdater.cachedIcon = null;
            taskDescriptionUpdater.applyTaskDescription();
        }
    }
}
