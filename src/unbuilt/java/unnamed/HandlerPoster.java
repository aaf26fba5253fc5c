/*
 * A Kotlin function reference of arity one that posts its Runnable argument to the receiver's
 * handler and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HandlerPoster extends FunctionReferenceBase implements Function1 {
    public HandlerPoster(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver given to the constructor must be a HandlerWrapper and the argument a Runnable;
     * otherwise invoke throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        ((HandlerWrapper) super.receiver).post((Runnable) obj);
        return Unit.INSTANCE;
    }
}
