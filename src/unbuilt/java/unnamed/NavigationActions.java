/*
 * Holds navigation callbacks and opens URLs or settings pages. A URL goes into the current tab
 * when one exists and is user-interactable; otherwise the fallback URL consumer receives it.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public final class NavigationActions {
    public Consumer pendingConsumer;
    public final Context context;
    public final Supplier tabSupplier;
    public final Consumer urlConsumer;
    public final Runnable onAction;
    public final Runnable onClose;
    public final Runnable onHelp;
    public final Supplier isSupported;
    public final NavigationCallback settingsStarter;

    public NavigationActions(Context context, Supplier supplier, Consumer consumer, Runnable runnable, Runnable runnable2, Runnable runnable3, Supplier supplier2, NavigationCallback navigationCallback) {
        this.context = context;
        this.tabSupplier = supplier;
        this.urlConsumer = consumer;
        this.onAction = runnable;
        this.onClose = runnable2;
        this.onHelp = runnable3;
        this.isSupported = supplier2;
        this.settingsStarter = navigationCallback;
    }

    public final void openUrl(String str) {
        // tabSupplier is queried on every call, so the choice follows whichever tab is current.
        Tab tab = (Tab) this.tabSupplier.get();
        if (tab == null || !tab.isUserInteractable()) {
            this.urlConsumer.accept(str);
        } else {
            // The URL is wrapped in LoadUrlParams with 0 as its second argument and passed to
            // tab.j.
            tab.j(new LoadUrlParams(str, 0));
        }
    }

    public final void openSettings(int i) {
        Context context = this.context;
        // Delegates to SettingsNavigationFactory.a.g with the context, the page id i and false.
        SettingsNavigationFactory.a.g(context, i, false);
    }
}
