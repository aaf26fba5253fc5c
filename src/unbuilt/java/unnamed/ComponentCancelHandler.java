/*
 * Cancellation handle that passes its stored component, debugger info and callback to the owner's
 * cancelComponent; owner must be set before cancel is called.
 */
package unnamed;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.Component;

public final class ComponentCancelHandler implements CancelableHandle {
    public ComponentRenderer owner;
    public Component component;
    public DebuggerInfo debuggerInfo;
    public ClickTarget callback;

    @Override
    public final void cancel() {
        this.owner.cancelComponent(this.component, this.debuggerInfo, this.callback);
    }
}
