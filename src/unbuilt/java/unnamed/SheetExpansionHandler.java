/*
 * Handler that decides what happens to a bottom sheet when it is invoked.
 */
package unnamed;

public final class SheetExpansionHandler implements Supplier2 {
    public SheetState sheetState;
    public CoroutineScope3 scope;
    public ActionFlow expandedHandler;
    public Supplier2 collapseCallback;

    @Override
    public final Object get() {
        SheetState es = this.sheetState;
        CoroutineScope3 scope = this.scope;
        ActionFlow expandedHandler = this.expandedHandler;
        Supplier2 collapseCallback = this.collapseCallback;

        // When es.c() is SheetValue.Expanded and the check on es.e with
        // SheetValue.PartiallyExpanded passes, two coroutines are launched in scope: one over the
        // sheet state and one over expandedHandler. No completion handler is attached on this
        // path.
        if (es.c() == SheetValue.Expanded && es.e.c().c(SheetValue.PartiallyExpanded)) {
            Coroutines.launch(scope, null, 0, new StateMachineContinuation(es, null, (byte) 0), 3);
            Coroutines.launch(scope, null, 0, new StateMachineContinuation(expandedHandler, null, (byte) 7), 3);
        } else {
            // Otherwise one coroutine is launched over the sheet state with mode byte 1. A
            // CompletionCallback holding the sheet state and collapseCallback is attached with
            // invokeOnCompletion, so it runs after that job finishes.
            Job3 job = Coroutines.launch(scope, null, 0, new StateMachineContinuation(es, null, (byte) 1), 3);
            CompletionCallback handler = new CompletionCallback((byte) 1);
            handler.sheetState = es;
            handler.onComplete = collapseCallback;
            job.invokeOnCompletion(handler);
        }
        // Always returns UnitValue.INSTANCE, as the Supplier2 contract expects.
        return UnitValue.INSTANCE;
    }
}
