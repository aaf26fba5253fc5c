/*
 * Delivers one load event to the owner's listener. It unpacks the pair into an Integer and a
 * PeriodId and passes the record, load info and position alongside them.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {

    public MediaEventForwarder owner;
    public Pair entry;
    public MediaSourceRecord request;
    public MediaLoadInfo session;
    public int position;

    @Override
    public final void run() {
        MediaEventForwarder owner = this.owner;
        Pair pair = entry;
        MediaSourceRecord record = request;
        MediaLoadInfo info = session;
        int position = this.position;
        // If the pair holds elements of other types, these casts throw ClassCastException.
        owner.eventDispatcher.listener.onLoadEvent((Integer) pair.first, (PeriodId) pair.second, record, info, position);
    }
}
