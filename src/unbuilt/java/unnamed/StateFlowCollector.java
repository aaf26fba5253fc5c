/*
 * Turns a value source into composable state: a mutable state seeded with the source's current
 * value is remembered across calls, and a remembered runner built from the source, lifecycle and
 * state is wrapped with the composition scope in a remembered NodeState. Only the state holder is
 * returned.
 */
package unnamed;

import java.util.Arrays;

// Collects values of the given flow into a remembered state holder while the lifecycle is at least started.
public abstract class StateFlowCollector {
    public static final ValueHolder7 collectWithLifecycle(PageLoader pageLoader, UiComposer composer) {
        Object object;
        LifecycleProvider lifecycleOwner = (LifecycleProvider) composer.consume(LocalsKey.current);

        // The observable object.
        Object object2 = pageLoader.getValue();
        // The lifecycle that controls the observers.
        LifecycleTracker lifecycleRegistry = lifecycleOwner.getLifecycle();
        // Each remembered value is read and, if missing or stale, replaced in the same sequence on
        // every call; the sentinel sharedObject marks an empty slot.
        Object object3 = composer.rememberedValue();
        Object object4 = SharedObjectHolder.sharedObject;
        if (object3 == object4) {
            // Seeded only once, with the current value; later calls keep the existing state.
            object3 = StateHolders.createMutableState(object2);
            composer.updateRememberedValue(object3);
        }
        ValueHolder7 valueHolder7 = (ValueHolder7) object3;
        Object[] keys = new Object[4];
        keys[0] = pageLoader;
        keys[1] = lifecycleRegistry;
        LifecycleState lifecycleState = LifecycleState.STARTED;
        keys[2] = lifecycleState;
        Dispatcher3 dispatcher3 = Dispatcher3.INSTANCE;
        keys[3] = dispatcher3;

        // Non-short-circuit | makes all four change checks run on every call, so the composer sees
        // the same sequence of checks each time.
        boolean changed = composer.changedInstance(lifecycleRegistry)
                | composer.changedInt(lifecycleState.ordinal())
                | composer.changedInstance(dispatcher3)
                | composer.changedInstance(pageLoader);
        Object object5 = composer.rememberedValue();
        if (changed || object5 == object4) {
            // Rebuilt when the lifecycle, the STARTED state, the dispatcher or pageLoader changed,
            // so the runner never keeps an old source; the state holder itself is reused.
            object5 = new ScopedRequestRunner(lifecycleRegistry, pageLoader, valueHolder7, null);
            composer.updateRememberedValue(object5);
        }
        BinaryFunction function2 = (BinaryFunction) object5;
        CoroutineScope2 coroutineScope2 = composer.compositionScope;
        Object[] objectArray = Arrays.copyOf(keys, 4);
        int n2 = objectArray.length;
        // The key count, 4 here, is checked first, then each key in order; any change or an empty
        // slot recreates the NodeState with the current scope and runner.
        boolean bl = composer.changedInt(n2);
        int n3 = 0;
        while (n3 < n2) {
            Object object6 = objectArray[n3];
            bl |= composer.changed(object6);
            ++n3;
        }
        object = composer.rememberedValue();
        if (bl || object == object4) {
            NodeState nodeState = new NodeState(coroutineScope2, function2);
            composer.updateRememberedValue(nodeState);
        }

        // Callers get the same holder across calls; only the runner and NodeState are replaced.
        return valueHolder7;
    }
}
