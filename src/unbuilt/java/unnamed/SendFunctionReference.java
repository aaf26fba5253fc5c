/*
 * Adapter that forwards each emitted value to the upstream delegate's sendValue. It describes
 * itself as a reference to DelegatingCollector.send, and equality and hashing follow that
 * reference. emit returns the suspension marker when sendValue suspends, and the unit value
 * otherwise.
 */
package unnamed;

public final class SendFunctionReference implements ResultMapper2, ComponentProvider4 {
    public DelegatingCollector upstream;

    @Override // unnamed.ComponentProvider4
    public final ArgsFunction provideComponent() {
        return new FunctionBase(2, this.upstream, DelegatingCollector.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equal only to objects that implement both interfaces and whose provided references are
        // equal. A fresh reference is built on each call.
        if (!(obj instanceof ResultMapper2) || !(obj instanceof ComponentProvider4)) {
            return false;
        }
        return provideComponent().equals(((ComponentProvider4) obj).provideComponent());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return provideComponent().hashCode();
    }

    @Override // unnamed.ResultMapper2
    public final Object emit(Object obj, Continuation continuation) {
        Object sendResult = this.upstream.delegate.sendValue(continuation, (ServiceBundle7) obj);
        return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : UnitValue.INSTANCE;
    }
}
