/*
 * Handler with two modes over a sheet state, which launches sheet actions in a coroutine scope.
 * Mode 0 acts only when the visibility entry for Hidden is true: it launches action 1 and passes
 * the sheet state and callback to a completion handler. Any other mode launches action 2 when the
 * sheet is Expanded and has a PartiallyExpanded anchor. Otherwise it launches action 3 and
 * attaches the callback on completion.
 */
package unnamed;

public final class SheetStateObserver implements Supplier2 {
    /**
     * Zero selects the visibility branch; any other value selects the expanded-state branch.
     */
    public final byte mode;

    public SheetStateHolder sheetState;

    public CoroutineScopeRef scope;

    public Supplier2 callback;

    public SheetStateObserver(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        SheetStateHolder sheetState = this.sheetState;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (this.mode == 0) {
            CoroutineScopeRef coroutineScope = this.scope;
            Supplier2 callback = this.callback;
            // The visibility entry for Hidden is unboxed, so it must be present.
            if (((Boolean) sheetState.visibility.get(SheetPosition.Hidden)).booleanValue()) {
                LaunchedJob deferredValue = CoroutineLauncher.launch(coroutineScope, null, 0, new SheetStateAction(sheetState, null, (byte) 1), 3);
                ConditionalCallback conditionalCallback = new ConditionalCallback();
                conditionalCallback.job = sheetState;
                conditionalCallback.cancelHandler = callback;
                // The completion handler receives both the sheet state and the callback.
                deferredValue.invokeOnCompletion(conditionalCallback);
            }
        } else {
            CoroutineScopeRef coroutineScope2 = this.scope;
            Supplier2 callback2 = this.callback;
            // Both conditions must hold for action 2, which attaches no completion handler; every
            // other case runs action 3 and wires the callback through a CallbackHandler.
            if (sheetState.getState() == SheetPosition.Expanded && sheetState.anchors.getState().contains(SheetPosition.PartiallyExpanded)) {
                CoroutineLauncher.launch(coroutineScope2, null, 0, new SheetStateAction(sheetState, null, (byte) 2), 3);
            } else {
                LaunchedJob deferredValue2 = CoroutineLauncher.launch(coroutineScope2, null, 0, new SheetStateAction(sheetState, null, (byte) 3), 3);
                CallbackHandler callbackHandler = new CallbackHandler();
                callbackHandler.callback = callback2;
                deferredValue2.invokeOnCompletion(callbackHandler);
            }
        }
        // Always returns Unit, whichever branch ran.
        return unitValue;
    }
}
