/*
 * Contextual toolbar action that swaps between two button specs depending on whether the tab's URL
 * is supported, and listens to the PageSwitchNotifier singleton from onInitialized until destroy.
 * State changes post a delayed PageSwitchUpdate through pendingTask, which updateForTab cancels
 * and replaces.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class PageSwitchController extends ContextualPageAction implements PageSwitchObserver {
    public MutableValueSupplier stateSupplier;
    public ButtonSpec defaultButtonSpec;
    public ButtonSpec alternateButtonSpec;
    public CancelableTaskHolder pendingTask;
    public GURL lastUrl;
    public boolean shouldShow;
    public PageSwitchNotifier notifier;

    public PageSwitchController(Supplier supplier, ControllerHandle controllerHandle, ButtonSpec buttonSpec) {
        super(supplier, controllerHandle, buttonSpec);
    }

    @Override
    public final void onStateChanged() {
        // The update is posted with a 5000 ms delay, wrapped by the current pendingTask, so
        // updateForTab's cancel of that holder applies to it; pendingTask must already be
        // assigned, since the constructor leaves it null.
        CancelableTaskHolder task = this.pendingTask;
        PageSwitchUpdate update = new PageSwitchUpdate();
        update.controller = this;
        PostTask.b(7, task.wrap(update), 5000L);
    }

    @Override
    public final boolean isShown(Tab tab) {
        return this.shouldShow;
    }

    @Override
    public final void destroy() {
        super.destroy();
        PageSwitchNotifier pageSwitchNotifier = this.notifier;
        if (pageSwitchNotifier != null) {
            pageSwitchNotifier.observers.removeObserver(this);
        }
    }

    public final void updateForTab(Tab tab, boolean suppressed) {
        this.pendingTask.cancel();
        this.pendingTask = new CancelableTaskHolder();
        ButtonData data = this.buttonData;
        // A supported URL always shows the alternate spec; otherwise the default spec shows unless
        // suppressed is true.
        if (tab != null && GurlUtils.isSupported(tab.getUrl())) {
            data.buttonSpec = this.alternateButtonSpec;
            this.shouldShow = true;
            notifyAvailability(true);
        } else {
            data.buttonSpec = this.defaultButtonSpec;
            notifyAvailability(this.shouldShow = !suppressed);
        }
    }

    @Override
    public final void onInitialized() {
        (this.notifier = PageSwitchNotifier.getInstance()).observers.addObserver(this);
    }
}
