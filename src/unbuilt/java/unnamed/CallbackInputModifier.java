package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackInputModifier extends ModifierNode implements wfo {
    public final boolean consumesDownEvents;
    public boolean enabled;
    public Function1 onEvent;

    public CallbackInputModifier(boolean enabled, boolean consumesDownEvents, Function1 onEvent) {
        this.enabled = enabled;
        this.consumesDownEvents = consumesDownEvents;
        this.onEvent = onEvent;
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
