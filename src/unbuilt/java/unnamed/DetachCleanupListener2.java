/*
 * Cleans up a registry entry once its view leaves the window. On detach, it releases the entry and
 * removes it from the registry map by its title while holding the registry lock, then unregisters
 * itself.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener2
implements View.OnAttachStateChangeListener {
    public CommandElement2 entry;
    public ObserverRegistry registry;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Both steps run under the registry lock, so other holders of that lock never see the
        // entry half removed.
        synchronized (this.registry.lock) {
            this.registry.release(this.entry.title);
            this.registry.entries.remove(this.entry.title);
        }
        // Removing the listener afterwards means a later reattach and detach of the view does not
        // run the cleanup again.
        view.removeOnAttachStateChangeListener(this);
    }
}
