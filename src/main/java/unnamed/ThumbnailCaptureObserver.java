/*
 * Tab observer that forwards tab events to its owning TabAudioController. A crash calls
 * attachToTab, a favicon change passes the new bitmap to the controller's metadata object, and
 * removal unlinks the owner from its tab. owner must be set before the first three callbacks run,
 * since each of them dereferences it.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class ThumbnailCaptureObserver implements TabObserver3 {
    public TabAudioController owner;

    @Override
    public final void onTabCrashed(Tab tab) {
        this.owner.attachToTab();
    }

    @Override
    public final void onTabFaviconChanged(Tab tab, Bitmap bitmap, GURL gurl) {
        TabAudioController tabAudioController = this.owner;
        MediaMetadata2 controller = tabAudioController.controller;
        if (controller != null) {
            controller.setFavicon(bitmap);
        }
    }

    @Override
    public final void onTabRemoved(TabImpl tabImpl) {
        TabAudioController tabAudioController = this.owner;
        MediaMetadata2 controller = tabAudioController.controller;
        if (controller != null) {
            controller.destroy();
        }
        Tab tab = tabAudioController.tab;
        ThumbnailCaptureObserver thumbnailCaptureObserver = ThumbnailCaptureObserver.this;
        tab.V(thumbnailCaptureObserver);
        tabAudioController.tab = null;
    }

    @Override
    public final void onTabWindowChanged(TabImpl tabImpl, WindowAndroid windowAndroid) {
    }
}
