/*
 * Forwards state-registry, lifecycle, dispatcher, result-registry, model-store and view lookups to
 * the HostActivity in host, adding no logic of its own; onEvent ignores its argument.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class HostDelegate extends HostCallbackBase
        implements ModelStoreOwner, DispatcherOwner, ModelProvider, ModelHolder7, EventListener2 {
    public HostActivity host;

    @Override
    public final StateRegistry getRegistry() {
        return this.host.getRegistry();
    }

    @Override
    public final LifecycleTracker getLifecycleTracker() {
        return this.host.lifecycleTracker;
    }

    @Override
    public final EventDispatcher getDispatcher() {
        return this.host.getDispatcher();
    }

    @Override
    public final void onEvent(ComponentFragmentBase componentFragmentBase) {
    }

    @Override
    public final View findView(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final boolean isWindowAttached() {
        // Reports attachment only when the window exists and already has a decor view;
        // peekDecorView does not create one, so this check leaves the window unchanged.
        Window retObj = this.host.getWindow();
        return retObj != null && retObj.peekDecorView() != null;
    }

    @Override
    public final ResultRegistry getModel2() {
        return this.host.resultRegistry;
    }

    @Override
    public final ModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }

    public HostActivity primary;
    public HostActivity secondary;
    public Handler handler;
    public HostManager manager;
}
