/*
 * Process-wide singleton that prepares a tab to move between activities. It tags an Intent with a
 * fresh 32-byte random token and remembers the tab, title, URL and label. getInstance creates it
 * lazily under a lock, together with a ReparentTabObserver that points back to it. startReparent
 * clears the previous state first and continues only when isReparentable accepts the tab; clear
 * hands the observer to the held tab's V and nulls every field.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import java.security.SecureRandom;

import org.chromium.chrome.browser.ShortcutHelper;
import org.chromium.chrome.browser.tab.Tab;

public final class TabReparentManager {

    /**
     * Guards lazy creation so that concurrent callers share one instance.
     */
    public static final Object lock = new Object();
    public static TabReparentManager instance;
    public SecureRandom random;
    public ReparentTabObserver tokenStore;
    public byte[] token;
    public Tab tab;
    public String title;
    public String url;
    public String label;

    public static TabReparentManager getInstance() {
        synchronized (lock) {
            TabReparentManager rt = instance;
            if (rt == null) {
                rt = new TabReparentManager();
                rt.random = new SecureRandom();
                ReparentTabObserver tokenStore = new ReparentTabObserver();
                tokenStore.manager = rt;
                rt.tokenStore = tokenStore;
                instance = rt;
            }
            return rt;
        }
    }

    public final void clear() {
        Tab tab1 = tab;
        if (tab1 != null) {
            // Uses the held tab before it is nulled below.
            tab1.V(tokenStore);
        }
        token = null;
        tab = null;
        url = null;
        label = null;
        title = null;
    }

    public final void startReparent(Intent intent, Tab tab1, String title1, String url1, String label1) {
        clear();
        // A rejected tab leaves the state cleared and the intent without a token.
        if (!isReparentable(tab1)) {
            return;
        }
        // The same 32-byte array is both put into the intent extra and kept in token.
        token = new byte[32];
        random.nextBytes(token);
        intent.putExtra("org.chromium.chrome.browser.webapps.reparent_token", token);
        tab = tab1;
        title = title1;
        url = url1;
        // A null or empty label falls back to ShortcutHelper.b applied to the URL.
        if (TextUtils.isEmpty(label1)) {
            label = ShortcutHelper.b(url1);
        } else {
            label = label1;
        }
        Tab tab = this.tab;
        ReparentTabObserver tokenStore1 = tokenStore;
        // The observer goes to the tab's a0 only after all the fields are set.
        tab.a0(tokenStore1);
    }

    public static boolean isReparentable(Tab tab1) {
        // Every condition must hold; the web contents check runs last, after the overlay check.
        return !tab1.isDestroyed()
                && !tab1.isClosing()
                && tab1.h()
                && !tab1.f()
                && !tab1.U()
                && !tab1.isFrozen()
                && !tab1.i()
                && !tab1.K()
                && !TabOverlayController.isOverlayActive(tab1)
                && tab1.getWebContents() != null;
    }
}
