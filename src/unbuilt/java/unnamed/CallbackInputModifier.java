/*
 * Modifier node that passes each focus event given to J on to its onEvent callback. It reports two
 * flags: one that is fixed at construction, returned by q, and an enabled flag, returned by s0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackInputModifier extends ModifierNode implements wfo {
    /**
     * Final, unlike enabled and onEvent, which can be reassigned after construction.
     */
    public final boolean consumesDownEvents;
    public boolean enabled;
    public Function1 onEvent;

    public CallbackInputModifier(boolean isEnabled, boolean consumesDown, Function1 eventCallback) {
        this.enabled = isEnabled;
        this.consumesDownEvents = consumesDown;
        this.onEvent = eventCallback;
    }

    @Override
    public final void J(FocusEventState focusEventState) {
        this.onEvent.a(focusEventState);
    }

    @Override
    public final boolean q() {
        return this.consumesDownEvents;
    }

    @Override
    public final boolean s0() {
        return this.enabled;
    }
}
