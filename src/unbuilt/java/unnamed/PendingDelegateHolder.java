/*
 * Forwards setValues and reset calls to a delegate receiver, queueing them as actions while no
 * delegate is attached. setDelegate replays the queue in arrival order, and clearDelegate detaches
 * the delegate and drops the queue. All three methods hold the object's lock, so queueing and
 * replay do not interleave across threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PendingDelegateHolder implements ValuesReceiver {
    public ValuesReceiver delegate;
    /**
     * Actions waiting for a delegate, oldest first.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    @Override
    public final void setValues(Map map) {
        SetValuesAction setValuesAction = new SetValuesAction();
        setValuesAction.values = map;
        runWhenReady(setValuesAction);
    }

    public final void setDelegate(ValuesReceiver valuesReceiver) {
        synchronized (this) {
            this.delegate = valuesReceiver;
            if (!this.pendingCallbacks.isEmpty()) {
                ArrayList arrayList = this.pendingCallbacks;
                int size = arrayList.size();
                int i = 0;
                // If the delegate becomes null during replay, for example through a reentrant
                // clearDelegate, the loop stops; clearDelegate has already emptied the list in
                // that case.
                while (true) {
                    if (i >= size) {
                        // After a full replay the queue is emptied so that no action runs twice.
                        this.pendingCallbacks.clear();
                        break;
                    } else {
                        ((Function1) arrayList.get(i)).invoke(valuesReceiver);
                        i++;
                        if (this.delegate == null) {
                            break;
                        }
                    }
                }
            }
        }
    }

    public final synchronized void clearDelegate() {
        if (this.delegate != null) {
            this.delegate = null;
            this.pendingCallbacks.clear();
        }
    }

    /**
     * With a delegate attached the action runs at once on the caller's thread; otherwise it waits
     * in the queue for setDelegate.
     */
    public final synchronized void runWhenReady(Function1 function1) {
        ValuesReceiver valuesReceiver = this.delegate;
        if (valuesReceiver != null) {
            function1.invoke(valuesReceiver);
        } else {
            this.pendingCallbacks.add(function1);
        }
    }

    @Override
    public final void reset() {
        runWhenReady(new ResetAction());
    }
}
