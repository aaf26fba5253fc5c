/*
 * Tries to finish the strokes drawn so far and hand them to the path task as one cohort. It first
 * moves finished transforms from the pending queue into the renderer's stroke map, then scans the
 * map in insertion order and stops at the first entry that is not ready. When at least one active
 * stroke is present and nothing blocks, it collects their transforms, clears the map, resets the
 * timestamp, marks the registry started and sends the cohort on. A pending timestamp that is still
 * in the future asks the renderer to finish later; the other outcomes return without side effects.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class StrokeFinisher extends FunctionBase implements Supplier2 {
    /**
     * 0 selects the short path that only reports there is nothing to finish; any other value runs
     * the full finishing pass.
     */
    public final byte finishMode;

    public StrokeFinisher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte finishMode) {
        super(arity, receiver, owner, name, signature, flags);
        this.finishMode = finishMode;
    }

    @Override
    public final Object call() {
        if (this.finishMode == 0) {
            ((InProgressRenderer) this.receiver).dispatch(NothingToFinishEvent.INSTANCE);
            return UnitValue.INSTANCE;
        }
        InProgressRenderer inProgressRenderer = (InProgressRenderer) this.receiver;
        PathTask pathTask = inProgressRenderer.pathTask;
        ListenerRegistry2 listenerRegistry2 = inProgressRenderer.listenerRegistry;
        StrokeState strokeState = inProgressRenderer.strokeState;
        // Only entries still holding a NoOpProvider are replaced with an ActiveStroke; a transform
        // whose stroke has any other state is polled and dropped.
        while (!listenerRegistry2.pendingQueue.isEmpty()) {
            TransformState2 transformState2 = (TransformState2) listenerRegistry2.pendingQueue.poll();
            if (transformState2 != null) {
                StrokeId strokeId = transformState2.owner;
                ThreadChecks.assertOnUiThread();
                Object existingStroke = strokeState.strokes.get(strokeId);
                if (existingStroke instanceof NoOpProvider) {
                    ThreadChecks.assertOnUiThread();
                    Map map = strokeState.strokes;
                    ActiveStroke activeStroke = new ActiveStroke();
                    activeStroke.transform = transformState2;
                    map.put(strokeId, activeStroke);
                }
            } else {
                // A null poll while the queue reports items means it was drained elsewhere; the
                // error is reported and call returns null.
                Assertions.reportError("finishedStrokes should only be polled on the UI thread, so it should not be empty here.");
                return null;
            }
        }
        ThreadChecks.assertOnUiThread();
        LinkedHashMap map2 = strokeState.strokes;
        Iterator it = map2.values().iterator();
        boolean z = false;
        Object result;
        // The scan runs over the whole map; the flag becomes true as soon as any ActiveStroke is
        // seen.
        while (true) {
            if (!it.hasNext()) {
                if (z) {
                    // A live monitor connection blocks finishing even when every stroke is ready.
                    if (((AtomicReference) listenerRegistry2.monitor.connection).get() != null) {
                        result = FinishResult.BLOCKED;
                    } else {
                        if (pathTask.isVisible()) {
                            ThreadChecks.assertOnUiThread();
                            // Nanosecond time is divided by 1,000,000 to compare in milliseconds,
                            // as lastTimestamp is.
                            long longValue = ((Number) TimeSources.NANO_TIME.call()).longValue() / 1000000;
                            ThreadChecks.assertOnUiThread();
                            long j = strokeState.lastTimestamp;
                            ThreadChecks.assertOnUiThread();
                            // If the path is visible and lastTimestamp is still ahead, e.g. now
                            // 1000 ms and lastTimestamp 1200 ms, the result is RETRY instead of
                            // finishing.
                            if (longValue < j) {
                                result = RetryResult.RETRY;
                                break;
                            }
                        }
                        // Transforms are copied in map order, so the cohort keeps the order in
                        // which strokes were added.
                        PointList builder = ListFactory.newList();
                        ThreadChecks.assertOnUiThread();
                        Iterator it2 = map2.values().iterator();
                        while (it2.hasNext()) {
                            StrokeNode strokeNode = (StrokeNode) it2.next();
                            if (strokeNode instanceof ActiveStroke) {
                                builder.add(((ActiveStroke) strokeNode).transform);
                            }
                        }
                        PointList cohort = ListFactory.copyOf(builder);
                        FinishedState finishedState = new FinishedState();
                        finishedState.cohort = cohort;
                        // The flag set during the scan guarantees at least one ActiveStroke, so an
                        // empty cohort throws.
                        if (!cohort.isEmpty()) {
                            ThreadChecks.assertOnUiThread();
                            // The map is cleared only once the cohort is built, so strokes left
                            // unfinished are never dropped.
                            map2.clear();
                            result = finishedState;
                        } else {
                            Failures.throwIllegalArgument("Failed requirement.");
                            return null;
                        }
                    }
                } else {
                    result = FinishResult.NO_STROKES;
                }
                break;
            }
            StrokeNode next = (StrokeNode) it.next();
            // A single stroke still transforming or not yet started makes the whole cohort
            // NOT_READY; EmptyStroke entries are skipped.
            if ((next instanceof MatrixTransform) || (next instanceof NoOpProvider)) {
                result = FinishResult.NOT_READY;
                break;
            } else if (!(next instanceof EmptyStroke)) {
                if (next instanceof ActiveStroke) {
                    z = true;
                } else {
                    // Any node type other than the four checked here is reported as unreachable
                    // and call returns null.
                    Assertions.unreachable();
                    return null;
                }
            }
        }
        if (result instanceof FinishedState) {
            PointList finishInput = ((FinishedState) result).cohort;
            ThreadChecks.assertOnUiThread();
            ThreadChecks.assertOnUiThread();
            // Long.MIN_VALUE makes the next visibility check pass at once, because no current time
            // is less than it.
            strokeState.lastTimestamp = Long.MIN_VALUE;
            listenerRegistry2.started.set(true);
            // The finished event is dispatched before the cohort is processed, so listeners see it
            // first.
            inProgressRenderer.dispatch(StrokesFinishedEvent.INSTANCE);
            pathTask.processEvent(finishInput);
        } else if (result instanceof RetryResult) {
            // A RETRY hands control back to the renderer's finish; NOT_READY, NO_STROKES and
            // BLOCKED fall through with no side effect.
            inProgressRenderer.finish();
        }
        return UnitValue.INSTANCE;
    }
}
