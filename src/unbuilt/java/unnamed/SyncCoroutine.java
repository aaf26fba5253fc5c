/*
 * Coroutine body that launches two MergedTransaction jobs over the same view model and event
 * channel. invoke builds a fresh instance through create, which stores the scope in result, and
 * then runs invokeSuspend directly. invokeSuspend launches both jobs into that scope and returns
 * at once without waiting for them.
 */
package unnamed;

public final class SyncCoroutine
extends TypedNode
implements Invokable2 {
    public Object result;
    public final FormEditViewModel dataSource;
    public final EventChannel repository;

    public SyncCoroutine(FormEditViewModel formEditViewModel, EventChannel eventChannel, CoroutineContinuation continuation) {
        this.dataSource = formEditViewModel;
        this.repository = eventChannel;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object object) {
        SyncCoroutine coroutine = new SyncCoroutine(this.dataSource, this.repository, continuation);
        coroutine.result = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope3 scope = (CoroutineScope3) object;
        SyncCoroutine coroutine = (SyncCoroutine) this.create((CoroutineContinuation) object2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineScope3 scope = (CoroutineScope3) this.result;
        // A failed resumption throws here, before either job is launched.
        FailureWrapper.rethrowFailure(object);
        FormEditViewModel dataSource = this.dataSource;
        EventChannel repository = this.repository;
        Coroutines.launch(scope, null, 0, new MergedTransaction(dataSource, repository, null, (byte) 0), 3);
        // The two jobs differ only in their final byte, 0 and 1.
        Coroutines.launch(scope, null, 0, new MergedTransaction(dataSource, repository, null, (byte) 1), 3);
        return UnitValue.INSTANCE;
    }
}
