/*
 * Builds LatencyData records that describe touch input for latency measurement. Records are taken
 * from the shared pool deque, and a new one is allocated with a warning when the pool is empty.
 * obtainLatencyData fills one record for an event's current sample, while fillLatencyDataList
 * expands a batched MotionEvent into one record per historical sample plus the current one. Both
 * map the masked action to a LatencyAction and store event times in nanoseconds, and both need
 * pool assigned before they are called.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

public final class InputLatencyTracker {

  public BoundedDeque pool;
  /**
   * Takes a pooled or new record, then sets stroke, action and time; the event type, batch and
   * timestamp fields are written only when motionEvent is non-null, otherwise they keep whatever
   * the pooled record already held.
   */
  public static LatencyData obtainLatencyData(InputLatencyTracker tracker,
      MotionEvent motionEvent, LatencyAction action, StrokeId id, long time) {
    BoundedDeque pool = tracker.pool;
    LatencyData data = (LatencyData) (pool.isEmpty() ? null : pool.removeFirst());

    if (data == null) {
      data = new LatencyData();
      Log.w(
          ReflectionHolder.createKotlinClass(InputLatencyTracker.class).getSimpleName(),
          "Pool is empty; allocating a LatencyData. You should have preallocated more instances."
      );
    }

    data.strokeId = id;
    data.action = action;

    if (motionEvent != null) {
      LatencyAction eventType;

      switch (motionEvent.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
          eventType = LatencyAction.EVENT_DOWN;
          break;

        case MotionEvent.ACTION_MOVE:
          eventType = LatencyAction.EVENT_MOVE;
          break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
          eventType = LatencyAction.EVENT_UP;
          break;

        case MotionEvent.ACTION_CANCEL:
          eventType = LatencyAction.EVENT_CANCEL;
          break;

        default:
          eventType = LatencyAction.EVENT_UNKNOWN;
          Log.e(
              "LatencyData.EventAction",
              "Unknown MotionEvent.actionMasked " + motionEvent.getActionMasked()
          );
          break;
      }

      data.eventType = eventType;
      int historyCount = motionEvent.getHistorySize();
      // The current sample follows all historical ones, so with 3 historical samples the batch
      // size is 4 and this record's index is 3.
      data.batchSize = historyCount + 1;
      data.batchIndex = historyCount;

      long timestamp;
      // API 34 and above gives nanosecond event times directly; older releases give milliseconds,
      // scaled here by 1,000,000, so 16 ms becomes 16,000,000 ns.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        timestamp = motionEvent.getEventTimeNanos();
      } else {
        timestamp = motionEvent.getEventTime() * 1_000_000L;
      }

      data.eventTimeNanos = timestamp;
    }

    data.recordedTime = time;

    return data;
  }

  /**
   * Clears output, then appends one record per sample: historical samples first, in order, then
   * the current event. All records share the event type, stroke, action, batch size and delay, and
   * differ only in batchIndex and timestamp.
   */
  public final void fillLatencyDataList(
      MotionEvent motionEvent,
      LatencyAction action,
      StrokeId strokeId,
      long delay,
      boolean isPredicted,
      BoundedDeque output
  ) {
    // Clearing first leaves output holding only this event's records.
    output.clear();

    LatencyAction eventType;

    switch (motionEvent.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        eventType = LatencyAction.EVENT_DOWN;
        break;

      case MotionEvent.ACTION_MOVE:
        // Only moves can be marked as predicted; isPredicted is ignored for every other action.
        eventType = isPredicted
            ? LatencyAction.EVENT_PREDICTED_MOVE
            : LatencyAction.EVENT_MOVE;
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        eventType = LatencyAction.EVENT_UP;
        break;

      case MotionEvent.ACTION_CANCEL:
        eventType = LatencyAction.EVENT_CANCEL;
        break;

      default:
        eventType = LatencyAction.EVENT_UNKNOWN;
        Log.e(
            "LatencyData.EventAction",
            "Unknown MotionEvent.actionMasked " + motionEvent.getActionMasked()
        );
        break;
    }

    int totalHistory = motionEvent.getHistorySize();

    // Runs historySize + 1 times, and the last pass, where i equals historySize, describes the
    // current sample rather than a historical one.
    for (int i = 0; i <= totalHistory; i++) {
      BoundedDeque pool = this.pool;
      LatencyData data = (LatencyData) (pool.isEmpty() ? null : pool.removeFirst());

      if (data == null) {
        data = new LatencyData();
        Log.w(
            ReflectionHolder.createKotlinClass(
                InputLatencyTracker.class
            ).getSimpleName(),
            "Pool is empty; allocating a LatencyData. You should have preallocated more instances."
        );
      }

      data.strokeId = strokeId;
      data.action = action;
      data.eventType = eventType;
      data.batchSize = totalHistory + 1;
      data.batchIndex = i;

      long timestamp;
      int sdk = Build.VERSION.SDK_INT;

      // Historical indices run from 0 to historySize - 1, so the final index reads the event's own
      // time instead.
      if (i == motionEvent.getHistorySize()) {
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          timestamp = motionEvent.getEventTimeNanos();
        } else {
          timestamp = motionEvent.getEventTime() * 1_000_000L;
        }
      } else {
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          timestamp = motionEvent.getHistoricalEventTimeNanos(i);
        } else {
          timestamp = motionEvent.getHistoricalEventTime(i) * 1_000_000L;
        }
      }

      data.eventTimeNanos = timestamp;

      // Every record in the batch gets the same delay, whatever its own timestamp.
      data.recordedTime = delay;
      output.addLast(data);
    }
  }
}
