/*
 * Compose helper that remembers a mutable state seeded from a flow handle's current value, and
 * keeps an effect block tied to that handle and a dispatcher.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public abstract class RememberedStateHolder {
    public static final ValueHolder7 rememberSharedState(FlowHandle2 flowIdHandle, ehb composer) {
        Object valueHolder = composer.M();
        Object empty = SharedObjectHolder.sharedObject;
        // A new ParcelableSnapshotMutableState is created only when the stored slot matches the
        // shared sentinel object. It is seeded from the source's current value and stored via h0.
        if (valueHolder == empty) {
            Object initialValue = flowIdHandle.source.getValue();
            ParcelableSnapshotMutableState parcelableSnapshotMutableState = new ParcelableSnapshotMutableState(initialValue, lqq.a);
            composer.h0(parcelableSnapshotMutableState);
            valueHolder = parcelableSnapshotMutableState;
        }
        ValueHolder7 state = (ValueHolder7) valueHolder;
        Dispatcher3 dispatcher = Dispatcher3.INSTANCE;
        // The non-short-circuit | makes both h calls run every time. The effect is rebuilt when
        // either call reports a change or when its slot still holds the sentinel.
        boolean changed = composer.h(dispatcher) | composer.h(flowIdHandle);
        Object effect = composer.M();
        if (changed || effect == empty) {
            effect = new ExecuteRequestContinuation(flowIdHandle, state, null);
            composer.h0(effect);
        }
        mbb block = (mbb)effect;
        ComposeHelpers2.rememberTwoKeyedNode(flowIdHandle, dispatcher, block, composer);
        return state;
    }
}
