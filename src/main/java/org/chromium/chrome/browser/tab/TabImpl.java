package org.chromium.chrome.browser.tab;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

import java.util.ArrayList;

import unnamed.ScopedObjectStore;
import unnamed.TabAudioController;
import unnamed.TabObserver3;
import unnamed.ThumbnailCaptureObserver;

/**
 * A tab of the newer version; the handlers that are told of new tabs take it.
 */
public class TabImpl implements Tab {
    /** The page shown in the tab, null while it has none. */
    public WebContents j;
    public final ScopedObjectStore userDataHost = new ScopedObjectStore();
    public final ArrayList<TabObserver3> observers = new ArrayList<>();
    public int id;
    public Profile profile;
    public boolean incognito;
    /** The window that shows the tab, null while it has none. */
    public WindowAndroid f;

    @Override
    public WebContents getWebContents() {
        return j;
    }

    @Override
    public ScopedObjectStore getUserDataHost() {
        return userDataHost;
    }

    @Override
    public void a0(TabObserver3 observer) {
        observers.add(observer);
    }

    @Override
    public void V(TabObserver3 observer) {
        observers.remove(observer);
    }

    public void removeObserver(TabObserver3 observer) {
        V(observer);
    }

    public boolean isIncognito() {
        return incognito;
    }

    /** The URL of the page the tab shows, null while it has none. */
    public GURL getUrl() {
        return j == null ? null : j.v();
    }

    /**
     * Shows a page in the tab. A tab with a page gets its audio controller once, as the feature
     * installer attaches it; the controller's tab observer is added to the tab.
     */
    public void setWebContents(WebContents webContents) {
        j = webContents;
        if (j != null && userDataHost.get(TabAudioController.class) == null) {
            TabAudioController controller = new TabAudioController();
            ThumbnailCaptureObserver thumbnailCaptureObserver = new ThumbnailCaptureObserver();
            thumbnailCaptureObserver.owner = controller;
            controller.tab = this;
            a0(thumbnailCaptureObserver);
            controller.attachToTab();
            userDataHost.put(TabAudioController.class, controller);
        }
    }
}
