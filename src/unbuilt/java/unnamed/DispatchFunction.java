/*
 * One Function1 class whose behavior is chosen by kind. Kind 0 subscribes a listener to a flow and
 * returns a disposer. Kind 1 runs a supplier on the subscribing thread or launches it through a
 * coroutine. Kinds 2 and 3 add an entry to a transition state's lists and return a handle for it,
 * while other kinds return a handle without adding anything. Kind 0 builds a kind-1 instance, so
 * the two work as a pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final byte kind;
    public Object first;
    public Object second;

    public DispatchFunction(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        Object result;
        if (kind != 0) {
            if (kind != 1) {
                RegistryHandle handle;
                if (kind != 2) {
                    final TransitionState state = (TransitionState)this.first;
                    final Object second = this.second;
                    if (kind != 3) {
                        final OffsetAnimatable offsetAnimatable = (OffsetAnimatable)second;
                        // For any kind above 3 a type-1 handle is created without adding the
                        // animatable to any list.
                        handle = new RegistryHandle((byte)1);
                        result = handle;
                        handle.registry = state;
                        handle.key = offsetAnimatable;
                    }
                    else {
                        final ChainedBuffer chainedBuffer = (ChainedBuffer)second;
                        // Kind 3 adds the buffer to childTransitions before returning a type-0
                        // handle that records the state and the buffer.
                        state.childTransitions.add(chainedBuffer);
                        handle = new RegistryHandle((byte)0);
                        result = handle;
                        handle.registry = state;
                        handle.key = chainedBuffer;
                    }
                }
                else {
                    final TransitionState state = (TransitionState)this.first;
                    final AnimationEntry entry = (AnimationEntry)this.second;
                    // Kind 2 adds the entry to animations and returns a type-2 handle for it.
                    state.animations.add(entry);
                    handle = new RegistryHandle((byte)2);
                    result = handle;
                    handle.registry = state;
                    handle.key = entry;
                }
            }
            else {
                final Thread thread = (Thread)this.first;
                final CoroutineScope3 coroutineScope3 = (CoroutineScope3)this.second;
                // The argument must be a Supplier2; its result is discarded and Unit is returned
                // either way.
                final Supplier2 supplier2 = (Supplier2)o;
                // Run inline on the registering thread, otherwise hop back through the scope.
                if (thread == Thread.currentThread()) {
                    supplier2.get();
                }
                else {
                    // Calls from another thread are not run directly; the supplier is wrapped in a
                    // coroutine launched on the captured scope.
                    Coroutines.launch(coroutineScope3, null, 0, new StoreCleanupCoroutine(supplier2, null), 3);
                }
                result = UnitValue.INSTANCE;
            }
        }
        else {
            final SourceFlow sourceFlow = (SourceFlow)this.first;
            final CoroutineScope3 coroutineScope4 = (CoroutineScope3)this.second;
            final Thread currentThread = Thread.currentThread();
            // The subscribing thread is captured now so that the kind-1 function can later tell
            // whether a callback arrives on that same thread.
            final DispatchFunction dispatchFunction = new DispatchFunction((byte)1);
            dispatchFunction.first = currentThread;
            dispatchFunction.second = coroutineScope4;
            final ListenerAdapter listenerAdapter = new ListenerAdapter(dispatchFunction);
            ((ListenerHost)sourceFlow).addListener(listenerAdapter);
            final DisposeAction disposeAction = new DisposeAction((byte)0);
            result = disposeAction;
            // The returned disposer keeps only the flow as its target.
            disposeAction.target = sourceFlow;
        }
        return result;
    }
}
