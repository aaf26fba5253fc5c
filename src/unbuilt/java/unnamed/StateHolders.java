/*
 * Wraps values in ParcelableSnapshotMutableState. A new state is created only when composer.M()
 * returns SharedObjectHolder.sharedObject; otherwise the object M() returns is reused.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public abstract class StateHolders {
    public static ParcelableSnapshotMutableState createMutableState(Object obj) {
        return new ParcelableSnapshotMutableState(obj, lqq.a);
    }

    public static final ValueHolder7 rememberMutableState(Object obj, ehb composer) {
        Object mutableState = composer.M();
        if (mutableState == SharedObjectHolder.sharedObject) {
            mutableState = createMutableState(obj);
            composer.h0(mutableState);
        }
        ValueHolder7 mutableState2 = (ValueHolder7) mutableState;
        // The value is written on every call, so a reused state always holds the latest obj.
        mutableState2.setValue(obj);
        return mutableState2;
    }
}
