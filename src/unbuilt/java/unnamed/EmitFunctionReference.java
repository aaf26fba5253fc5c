/*
 * Function reference that turns a three-argument call into ResultMapper2.emit, using the first
 * argument as receiver and the third as continuation; EMIT_FUNCTION is the shared instance.
 */
package unnamed;

public final class EmitFunctionReference extends FunctionRef implements ActionHandler3 {
    public static final EmitFunctionReference EMIT_FUNCTION = new EmitFunctionReference(3, ResultMapper2.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        return ((ResultMapper2) receiver).emit(value, (Resumable) continuation);
    }
}
