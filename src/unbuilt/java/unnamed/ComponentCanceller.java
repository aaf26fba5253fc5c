/*
 * Cancellable whose cancel forwards its component, debugger info and conversion context to the
 * renderer's cancelComponent; all four public fields must be set before cancel runs.
 */
package unnamed;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.Component;

public final class ComponentCanceller
implements Cancellable {
    public ComponentRenderer renderer;
    public Component component;
    public DebuggerInfo debuggerInfo;
    public ConversionContext context;

    @Override
    public final void cancel() {
        this.renderer.cancelComponent(this.component, this.debuggerInfo, this.context);
    }
}
