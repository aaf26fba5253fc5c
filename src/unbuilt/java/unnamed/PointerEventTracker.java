/*
 * Keeps one PointerTrack per live pointer id and merges their output into one multi-pointer
 * MotionEvent. trackEvent drives the map: down events add a fresh track, moves update every track,
 * pointer-up removes one track, and ACTION_UP or ACTION_CANCEL empties it. buildMergedEvent asks
 * each track for an event at eventTime and trims them all to the shortest history. It then copies
 * each pointer's samples into shared arrays and returns an ACTION_MOVE event that carries the
 * extra samples as batches. In the multi-pointer path every per-track event is recycled before it
 * returns.
 */
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public final class PointerEventTracker {
    /**
     * Keys are pointer ids and values are PointerTracks. SparseArray keeps keys in ascending
     * order, so index order follows pointer id.
     */
    public final SparseArray trackers = new SparseArray<>();
    public final int batchWindow;

    public PointerEventTracker(int batchWindow) {
        this.batchWindow = batchWindow;
    }

    public final MotionEvent buildMergedEvent(int eventTime) {
        int size = this.trackers.size();
        // With no tracks the result is null.
        if (size == 0) {
            return null;
        }
        // A single track's event is returned as built, with no history trimming or recycling here,
        // and it may be null.
        if (size == 1) {
            return ((PointerTrack) this.trackers.valueAt(0)).buildEvent(eventTime);
        }
        int[] pointerIds = new int[size];
        MotionEvent[] events = new MotionEvent[size];
        for (int index = 0; index < size; index++) {
            pointerIds[index] = this.trackers.keyAt(index);
            events[index] = ((PointerTrack) this.trackers.valueAt(index)).buildEvent(eventTime);
        }
        // minHistory is the smallest history size among the events. For example, sizes 3 and 5
        // give 3, so each pointer contributes 4 samples.
        int minHistory = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            MotionEvent event = events[index];
            // If any track yields null, every non-null event is recycled and no merged event is
            // built.
            if (event == null) {
                for (int other = 0; other < size; other++) {
                    MotionEvent otherEvent = events[other];
                    if (otherEvent != null) {
                        otherEvent.recycle();
                    }
                }
                return null;
            }
            if (event.getHistorySize() < minHistory) {
                minHistory = event.getHistorySize();
            }
        }
        // The array has minHistory + 1 rows, one per sample, and size columns, one per pointer.
        MotionEvent.PointerCoords[][] coords = (MotionEvent.PointerCoords[][]) Array.newInstance(MotionEvent.PointerCoords.class, new int[]{minHistory + 1, size});
        // All pointers share times, so each pointer overwrites the same slots and the last
        // pointer's sample times are the ones kept.
        long[] times = new long[minHistory + 1];
        for (int pointer = 0; pointer < size; pointer++) {
            MotionEvent event = events[pointer];
            MotionEventHistory motionEventHistory = new MotionEventHistory();
            motionEventHistory.event = event;
            motionEventHistory.historySize = event.getPointerCount();
            int sample = 0;
            Iterator it = motionEventHistory.iterator();
            while (true) {
                HistoryIterator historyIterator = (HistoryIterator) it;
                if (historyIterator.hasNext()) {
                    MotionSnapshot motionSnapshot = (MotionSnapshot) historyIterator.next();
                    coords[sample][pointer] = motionSnapshot.pointerCoords[0];
                    times[sample] = motionSnapshot.eventTime;
                    sample++;
                    // Stops after minHistory + 1 samples, so a pointer with a longer history never
                    // writes past the trimmed rows.
                    if (minHistory + 1 > sample) {
                        continue;
                    }
                }
                break;
            }
        }
        // downTime is read from the lowest-id event before the events are recycled, because a
        // recycled event must not be read.
        long downTime = events[0].getDownTime();
        for (int index = 0; index < size; index++) {
            events[index].recycle();
        }
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[size];
        for (int index = 0; index < size; index++) {
            properties[index] = new MotionEvent.PointerProperties();
            properties[index].id = pointerIds[index];
        }
        // Pointer ids come from the SparseArray keys in index order.
        MotionEvent obtain = MotionEvent.obtain(downTime, times[0], MotionEvent.ACTION_MOVE, size, properties, coords[0], 0, 0, 1.0f, 1.0f, 0, 0, 0, 0);
        // Sample 0 is the event's initial position and samples 1 to minHistory follow as batches;
        // with minHistory 3 that is one obtain and three addBatch calls.
        for (int sample = 1; sample < minHistory + 1; sample++) {
            obtain.addBatch(times[sample], coords[sample], 0);
        }
        return obtain;
    }

    public final void trackEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(actionIndex);
        // index is used only by the move branch's loop over the tracks.
        int index = 0;
        // ACTION_DOWN or ACTION_POINTER_DOWN starts a fresh track, and put replaces any track with
        // the same id.
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // Builds a fresh track with a MotionFilter holding one state per axis, zeroed counters
            // and times, and this tracker's batchWindow.
            int toolType = motionEvent.getToolType(actionIndex);
            PointerTrack pointerTrack = new PointerTrack();
            MotionFilter filter = new MotionFilter();
            filter.position = new Vec();
            filter.velocity = new Vec();
            filter.acceleration = new Vec();
            filter.prediction = new Vec();
            filter.lastTimestamp = 0.0;
            filter.deltaTime = 0.0;
            filter.sampleCount = 0;
            filter.processNoise = new DoubleMatrix(1, 1);
            filter.measurementNoise = new DoubleMatrix(1, 1);
            filter.gain = new DoubleMatrix(1, 1);
            filter.processVariance = 0.01;
            filter.measurementVariance = 1.0;
            FilterState xState = filter.newState();
            filter.xState = xState;
            FilterState yState = filter.newState();
            filter.yState = yState;
            FilterState zState = filter.newState();
            filter.zState = zState;
            pointerTrack.filter = filter;
            pointerTrack.lastPosition = new Vec();
            pointerTrack.samples = new LinkedList<>();
            pointerTrack.lastSampleIndex = -1;
            pointerTrack.elapsed = 0.0;
            pointerTrack.smoothedPosition = new Vec();
            pointerTrack.smoothedVelocity = new Vec();
            pointerTrack.smoothedAcceleration = new Vec();
            pointerTrack.predictedPosition = new Vec();
            pointerTrack.velocityX = 0.0;
            pointerTrack.velocityY = 0.0;
            pointerTrack.accelerationX = 0.0;
            pointerTrack.accelerationY = 0.0;
            pointerTrack.batchWindow = this.batchWindow;
            // Reset each axis state: zero vector and fresh matrix
            Arrays.fill(xState.vector.values, 0.0);
            DoubleMatrix.reset(xState.matrix);
            Arrays.fill(yState.vector.values, 0.0);
            DoubleMatrix.reset(yState.matrix);
            Arrays.fill(zState.vector.values, 0.0);
            DoubleMatrix.reset(zState.matrix);
            // sampleCount is zeroed again after the axis states are reset, so the filter holds no
            // samples before the first update.
            filter.sampleCount = 0;
            pointerTrack.lastEventTime = 0L;
            pointerTrack.lastPressure = 0.0;
            pointerTrack.lastUpdateTime = 0L;
            pointerTrack.pointerId = pointerId;
            pointerTrack.toolType = toolType;
            pointerTrack.startTime = TimeSource.instance().timestamp;
            // The down event is fed in as the first sample before the track is put in the map.
            pointerTrack.update(motionEvent);
            this.trackers.put(pointerId, pointerTrack);
        } else if (actionMasked == MotionEvent.ACTION_UP) {
            // On ACTION_UP the lifted pointer's track gets the final event after it leaves the
            // map; clear then drops any remaining tracks without a last update.
            PointerTrack pointerTrack2 = (PointerTrack) this.trackers.get(pointerId);
            if (pointerTrack2 != null) {
                this.trackers.remove(pointerId);
                pointerTrack2.update(motionEvent);
            }
            this.trackers.clear();
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // ACTION_POINTER_UP removes only the lifted pointer's track and feeds it that event;
            // the other tracks are untouched.
            PointerTrack pointerTrack3 = (PointerTrack) this.trackers.get(pointerId);
            if (pointerTrack3 != null) {
                this.trackers.remove(pointerId);
                pointerTrack3.update(motionEvent);
            }
        } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
            // ACTION_CANCEL drops all tracks without feeding them the event.
            this.trackers.clear();
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Each track receives the whole move event, not a slice for its own pointer. Actions
            // not matched above are ignored.
            while (index < this.trackers.size()) {
                ((PointerTrack) this.trackers.valueAt(index)).update(motionEvent);
                index++;
            }
        }
    }
}
