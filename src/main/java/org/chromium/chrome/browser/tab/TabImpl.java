package org.chromium.chrome.browser.tab;

import org.chromium.content_public.browser.WebContents;

import java.util.ArrayList;

import unnamed.ScopedObjectStore;
import unnamed.TabObserver3;

/**
 * A tab of the newer version; the handlers that are told of new tabs take it.
 */
public class TabImpl implements Tab {
    /** The page shown in the tab, null while it has none. */
    public WebContents j;
    public final ScopedObjectStore userDataHost = new ScopedObjectStore();
    public final ArrayList<TabObserver3> observers = new ArrayList<>();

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
}
