/*
 * Wraps ValueCollector.emit as a three-argument function of collector, value and continuation, so
 * emit can be passed as a function value.
 */
package unnamed;

public final class EmitFunctionAdapter extends FunctionReferenceBase implements TriFunction {
    /**
     * The one shared instance. Arity 3 counts the receiver together with emit's two parameters.
     */
    public static final EmitFunctionAdapter EMIT_ADAPTER = new EmitFunctionAdapter(3, ValueCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((ValueCollector) collector).emit(value, (CoroutineContinuation) continuation);
    }

    public EmitFunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
