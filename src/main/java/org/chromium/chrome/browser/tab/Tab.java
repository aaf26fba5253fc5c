package org.chromium.chrome.browser.tab;

import org.chromium.content_public.browser.WebContents;

import unnamed.ScopedObjectStore;
import unnamed.TabObserver3;

/** A browser tab. */
public interface Tab {
    WebContents getWebContents();

    /** Data other features keep on the tab, one object per class. */
    ScopedObjectStore getUserDataHost();

    /** Adds an observer of the tab's events. */
    void a0(TabObserver3 observer);

    /** Removes an observer of the tab's events. */
    void V(TabObserver3 observer);
}
