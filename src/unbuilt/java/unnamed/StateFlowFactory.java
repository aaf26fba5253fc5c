/*
 * Wires a fresh ScrollableStateImpl to a ScrollStateHandle and to a new vsh, then gives it three
 * mutable states that all start as Boolean.FALSE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Creates a new {@link ScrollableStateImpl} around the given {@code deltaTransformation} function.
 */
public abstract class StateFlowFactory {
    public static final ScrollableStateImpl createStateFlow(Function1 deltaTransformation) {
        final ScrollableStateImpl state = new ScrollableStateImpl();
        state.deltaTransformer = deltaTransformation;

        final ScrollStateHandle scrollState = new ScrollStateHandle();
        // The handle holds a back-reference to its owner, and state.scrollState then points the
        // other way, so the two objects refer to each other.
        scrollState.owner = state;

        state.scrollState = scrollState;

        final vsh scrollScope = new vsh();
        state.scrollScope = scrollScope;

        // Initialize the state variables
        final Boolean falseValue = Boolean.FALSE;
        state.isScrollInProgressState = StateHolders.createMutableState(falseValue);
        state.lastDeltaState = StateHolders.createMutableState(falseValue);
        state.scrollFlagState = StateHolders.createMutableState(falseValue);

        return state;
    }
}
