/*
 * Suspends a coroutine until work attached through the bridge reports back. runWith wraps the
 * intercepted continuation in an ActionDispatcher3 and gives the bridge a FutureCompletionCallback
 * that holds that dispatcher and the caller's function. If the coroutine is cancelled, the handle
 * returned by attach is cancelled too. The class is also its own coroutine context element: plus,
 * get and minusKey delegate to CoroutineContextUtil, and fold hands itself to the given reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoroutineFlowRunner implements ContextElement {
    public Supplier2 source;
    public ProfileBridge bridge;

    @Override
    public final Object runWith (Function1 callback, uk6 continuation) {
        uk6 cont;
        ActionDispatcher3 dispatcher;
        Cancelable handle;
        FutureCompletionCallback subscriber;
        ProfileBridge launcher;
        Supplier2 supplier;
        CancelOnCompletion wrapper;

        cont = CoroutineUtilsKt.getOrCreateIntercepted(continuation);

        dispatcher = new ActionDispatcher3(
                1,
                cont
        );

        // Cancellability is set up on the dispatcher before any work is attached.
        dispatcher.initCancellability();

        launcher = this.bridge;

        subscriber = new FutureCompletionCallback();
        subscriber.future = dispatcher;
        // The subscriber holds both the dispatcher to resume and the caller's function to apply.
        subscriber.mapper = callback;

        supplier = this.source;

        handle = launcher.attach(subscriber, supplier);

        // cancel the attached work when the continuation is cancelled
        wrapper = new CancelOnCompletion();
        wrapper.handle = handle;

        // The cancellation handler is registered only after attach, because it needs the handle
        // that attach returns.
        dispatcher.invokeOnCancellation(wrapper);

        // The caller receives whatever getResult returns for this dispatcher.
        return dispatcher.getResult();
    }

    @Override
    public final CoroutineScope2 plus (CoroutineScope2 justContext) {
        CoroutineScope2 context;
        context = CoroutineContextUtil.plusImpl(this, justContext);
        return context;
    }

    @Override
    public final ContextEntry get (ElementKey key) {
        ContextEntry element;
        element = CoroutineContextUtil.getImpl(this, key);
        return element;
    }

    @Override
    public final Object fold (mbb reference, Object context) {
        // fold passes the accumulator and this element to reference.q and returns its value.
        context = reference.q(context, this);
        return context;
    }

    @Override
    public final CoroutineScope2 minusKey (ElementKey key) {
        CoroutineScope2 context;
        context = CoroutineContextUtil.minusKeyImpl(this, key);
        return context;
    }
}
