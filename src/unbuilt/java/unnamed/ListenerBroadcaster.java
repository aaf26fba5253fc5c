/*
 * Fans events out to registered listeners, where each entry pairs a dispatcher with a handler.
 * Every dispatch method walks the shared listener list and builds one task per entry, carrying
 * this broadcaster and the entry's dispatcher. It then hands that task, together with the entry's
 * handler, to AdConstants.postOrRun. Errors and results share one task class told apart by a byte
 * flag, and started and stopped events do the same.
 */
package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster {
    /**
     * Shared copy-on-write list: each iterator walks a snapshot, so listeners added or removed
     * during a dispatch don't affect the pass already running.
     */
    public final CopyOnWriteArrayList listeners;
    /**
     * Stored together with periodId, and not read by this class; every task holds a reference to
     * this broadcaster.
     */
    public final int eventType;
    public final PeriodId periodId;

    public ListenerBroadcaster(CopyOnWriteArrayList copyOnWriteArrayList, int eventType, PeriodId periodId) {
        this.listeners = copyOnWriteArrayList;
        this.eventType = eventType;
        this.periodId = periodId;
    }

    public final void dispatchError(Exception e) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            Dispatcher2 dispatcher2 = listenerEntry.dispatcher;
            Handler handler = listenerEntry.handler;
            // Flag 0 marks the error variant; dispatchResult sets flag 1 with the same fields.
            ResultDispatchTask resultDispatchTask = new ResultDispatchTask((byte) 0);
            resultDispatchTask.broadcaster = this;
            resultDispatchTask.dispatcher = dispatcher2;
            resultDispatchTask.result = e;
            AdConstants.postOrRun(handler, resultDispatchTask);
        }
    }

    public final void dispatchProgress(int mode) {
        Iterator it = this.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            Dispatcher2 dispatcher2 = listenerEntry.dispatcher;
            Handler handler = listenerEntry.handler;
            DispatchTask2 dispatchTask2 = new DispatchTask2();
            dispatchTask2.params = this;
            dispatchTask2.target = dispatcher2;
            // mode is narrowed to a byte, so only values from -128 to 127 pass through unchanged;
            // for example 300 becomes 44.
            dispatchTask2.mode = (byte) mode;
            AdConstants.postOrRun(handler, dispatchTask2);
        }
    }

    public final void dispatchResult(DispatchResult result) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            Dispatcher2 dispatcher2 = listenerEntry.dispatcher;
            Handler handler = listenerEntry.handler;
            ResultDispatchTask resultDispatchTask = new ResultDispatchTask((byte) 1);
            resultDispatchTask.broadcaster = this;
            resultDispatchTask.dispatcher = dispatcher2;
            resultDispatchTask.result = result;
            AdConstants.postOrRun(handler, resultDispatchTask);
        }
    }

    public final void dispatchStarted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            Dispatcher2 dispatcher2 = listenerEntry.dispatcher;
            Handler handler = listenerEntry.handler;
            // Flag 1 marks started; dispatchStopped builds the same task with flag 0.
            StateDispatchTask stateDispatchTask = new StateDispatchTask((byte) 1);
            stateDispatchTask.broadcaster = this;
            stateDispatchTask.dispatcher = dispatcher2;
            AdConstants.postOrRun(handler, stateDispatchTask);
        }
    }

    public final void dispatchStopped() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            Dispatcher2 dispatcher2 = listenerEntry.dispatcher;
            Handler handler = listenerEntry.handler;
            StateDispatchTask stateDispatchTask = new StateDispatchTask((byte) 0);
            stateDispatchTask.broadcaster = this;
            stateDispatchTask.dispatcher = dispatcher2;
            AdConstants.postOrRun(handler, stateDispatchTask);
        }
    }
}
