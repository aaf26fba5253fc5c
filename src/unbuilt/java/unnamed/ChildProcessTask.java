/*
 * Runnable whose action is chosen by the kind byte fixed at construction, and which casts the
 * shared target field to a different type for each kind. Kind 1 checks a child connection for a
 * timeout, kind 0 starts a holder's delegate, and any other kind increments and records a
 * connected count. The target must be assigned before run and must match the kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

public final class ChildProcessTask implements Runnable {
    public final byte kind;

    public Object target;

    public ChildProcessTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 1: 
                // Acts only while the connection is still pending: not unbound, not disconnected,
                // and its underlying connection not yet bound.
                if(!((ChildConnection)target).unbound 
                        && !((ChildConnection)target).disconnected
                        && !((ChildConnection)target).connection.isBound())
                {
                    // The static timed-out flag is set only when this connection had not timed out
                    // before, but the timeout handler runs in both cases.
                    if(!((ChildConnection)target).timedOutBefore)
                        ChildConnection.sTimedOut = true;
                    ((ChildConnection)target).onConnectionTimeout();
                    // A retry records bucket 2 and a first attempt records bucket 3, both in a
                    // 4-value enumeration.
                    if(((ChildConnection)target).isRetry)
                        HistogramRecorder.recordEnumerated(2, 4, "Android.ChildProcessConectionEventCounts");
                    else
                        HistogramRecorder.recordEnumerated(3, 4, "Android.ChildProcessConectionEventCounts");
                }
                return;

            default: 
                // Pre-increment, so the first connection records a count of 1.
                int i = ++((ConnectionCounter)target).connectedCount;
                HistogramRecorder.recordCount(i, "Android.ChildProcessConnection.OnServiceConnectedCounts");
                return;

            case 0:
                ((ConnectionHolder)target).delegate.start();
                break;
        }
        return;
    }
}
