/*
 * Forwards message models to a dispatcher, either at once with a reason or queued under a scope
 * key. Both queued paths build the same MessageState3 from the container, a new dismiss listener
 * that points back here, and the tab, window and layout helpers. They differ only in the key:
 * showWithContent scopes by web contents and tab id, and showWithWindow by the stored window with
 * tab id 0.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.components.messages.MessageContainer;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class MessagePresenter {
    /**
     * Receives every call, so it must be set before any show method is used.
     */
    public MessageDispatcher3 presenter;
    public MessageContainer messageContainer;
    public Supplier windowSupplier;
    public Supplier tabSupplier;
    public DismissPolicy messageDismisser;
    public WindowAndroid window;
    public LayoutCallback layoutHelper;

    public final void show(PropertyModel model, int reason) {
        this.presenter.dispatch(model, reason);
    }

    public final void showWithContent(PropertyModel model, WebContents webContents, int tabId, boolean immediate) {
        MessageContainer container = this.messageContainer;
        // Each queued message gets its own listener, tied back to this presenter.
        DismissListener listener = new DismissListener();
        listener.presenter = this;
        Supplier tabSupplier = this.tabSupplier;
        Supplier windowSupplier = this.windowSupplier;
        LayoutCallback layoutHelper = this.layoutHelper;
        MessageState3 state = new MessageState3(container, model, listener, tabSupplier, windowSupplier, layoutHelper);
        WebContentsKey key = new WebContentsKey();
        key.tabId = tabId;
        key.webContents = webContents;
        key.windowAndroid = null;
        this.presenter.enqueue(state, model, key, immediate);
    }

    public final void showWithWindow(PropertyModel model, boolean immediate) {
        MessageContainer container = this.messageContainer;
        DismissListener listener = new DismissListener();
        listener.presenter = this;
        Supplier tabSupplier = this.tabSupplier;
        Supplier windowSupplier = this.windowSupplier;
        LayoutCallback layoutHelper = this.layoutHelper;
        MessageState3 state = new MessageState3(container, model, listener, tabSupplier, windowSupplier, layoutHelper);
        WindowAndroid window = this.window;
        WebContentsKey key = new WebContentsKey();
        // The window key leaves web contents null and uses tab id 0, the reverse of the key built
        // by showWithContent.
        key.tabId = 0;
        key.windowAndroid = window;
        key.webContents = null;
        this.presenter.enqueue(state, model, key, immediate);
    }
}
