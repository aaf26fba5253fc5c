/*
 * Plain holder for seven single-argument callbacks and the host they are attached to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackSet {
    public Function1 onSelect;
    public Function1 onAttach;
    public Function1 onDetach;
    public Function1 onClose;
    public Function1 onDismiss;
    public Function1 onUpdate;
    public Function1 onReset;
    public CallbackHost host;
}
