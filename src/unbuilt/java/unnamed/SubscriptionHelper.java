/*
 * Holds process-wide helpers for component subscriptions: a Handler on the main looper and a
 * protobuf extension registry with two extensions. subscribe connects a component to an element
 * context. It builds an error handler from the logging and crash flags, wraps the state source in
 * a dispatch action, and pushes the component context into the context's subject. It then
 * subscribes a new observer to a source that combines that subject with the dispatch action. A
 * second locked step sets hasSecond on the stored observer unless the context has been disposed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SubscriptionHelper
{
    public static final ExtensionRegistryLite EXTENSION_REGISTRY;
    public static final Handler MAIN_HANDLER;
    
    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
        final Class registryClass = ClassHolder.type;
        final ExtensionRegistryLite a = new ExtensionRegistryLite();
        a.add(PrimaryExtensionMessage.EXTENSION);
        a.add(SecondaryExtensionMessage.EXTENSION);
        EXTENSION_REGISTRY = a;
    }
    
    public static void subscribe(final ElementContext elementContext, final ComponentContext2 componentContext2, final ClickTarget clickTarget, final ComponentKey2 componentKey2, final StateSource stateSource, final LogSink logSink, final boolean b, final boolean b2, final boolean b3) {
        // The flags map as follows: b to debugMode, b2 to postCrash and b3 to ignoreFlag.
        // clickTarget becomes the handler's componentContext and componentContext2 its identity.
        final ComponentErrorHandler firstEntry = new ComponentErrorHandler();
        firstEntry.logger = logSink;
        firstEntry.componentContext = clickTarget;
        firstEntry.postCrash = b2;
        firstEntry.componentIdentity = componentContext2;
        firstEntry.debugMode = b;
        firstEntry.ignoreFlag = b3;
        final StateDispatchAction stateDispatchAction = new StateDispatchAction(stateSource);
        stateDispatchAction.state = firstEntry;
        final ResultConsumer pendingValue = new ResultConsumer();
        // Holding the context's monitor keeps all these field updates together for any other code
        // that locks the same object.
        synchronized (elementContext) {
            // A completed subject is replaced with a new one before onSuccess. A subject that has
            // not completed is reused and receives the new component context.
            if (elementContext.subject.state.get() == SubjectState.COMPLETE) {
                elementContext.subject = new ValueSubject();
            }
            elementContext.subject.onSuccess(componentContext2);
            elementContext.orchestrationContext = clickTarget;
            elementContext.stateSource = stateSource;
            final PairObserver observer = new PairObserver();
            observer.reference = new AtomicReference<>();
            observer.lock = new Object();
            observer.consumer = pendingValue;
            observer.key = componentKey2;
            // The new observer replaces any earlier pendingValue; the second locked block reads it
            // back.
            elementContext.pendingValue = observer;
            // Disposables are created and registered with the lifecycle only while the context is
            // active, and only if none exist yet.
            if (elementContext.active && elementContext.disposables == null) {
                final CompositeDisposable2 disposables = elementContext.disposables = new CompositeDisposable2();
                elementContext.lifecycle.register(disposables);
            }
            final ValueSubject subject = elementContext.subject;
            final SameInstancePredicate predicate = new SameInstancePredicate();
            final ObservableElementImpl source = new ObservableElementImpl(subject);
            source.factory = ObjectFactories.INSTANCE;
            source.predicate = predicate;
            final ContextBinding binding = new ContextBinding();
            binding.context = elementContext;
            final CombinedSource combined = new CombinedSource(stateDispatchAction);
            combined.binding = binding;
            combined.source = source;
            // Subscribing inside the lock means any value delivered synchronously on this thread
            // arrives before hasSecond is set.
            combined.subscribe(observer);
        }
        // The lock is released and taken again. Between the two blocks the context may be disposed
        // or pendingValue replaced, so both are checked again.
        synchronized (elementContext) {
            if (!elementContext.isDisposed()) {
                final PairObserver pendingValue3 = elementContext.pendingValue;
                if (pendingValue3 != null) {
                    // hasSecond is written under the observer's own lock object, not the
                    // context's.
                    synchronized (pendingValue3.lock) {
                        pendingValue3.hasSecond = true;
                    }
                }
            }
        }
    }
}
