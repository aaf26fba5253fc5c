/*
 * Receives load and period events reported against a child media source, translates each event's
 * window index and period id into outer terms, and posts a runnable to the dispatcher's handler.
 * Every callback calls resolveMediaPeriodId first and drops the event when it returns null;
 * otherwise the resulting pair goes into the runnable's entry field. The byte passed to a
 * runnable's constructor selects which event it replays, so callbacks that share a runnable class
 * differ only in that mode and in the payload they attach.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;

public final class MediaEventForwarder implements StreamEventListener, Dispatcher2 {
    /**
     * Supplies the held periods, the manifest object and the window offset that
     * resolveMediaPeriodId uses.
     */
    public MediaSourceInfo mediaSource;
    /**
     * Only its handler is used here; every forwarded event is posted to it.
     */
    public ToolbarMenu eventDispatcher;

    @Override
    public final void onRequestStarted(int windowIndex, PeriodId mediaPeriodId, MediaSourceRecord mediaLoadData, whg loadEventInfo) {
        // A null result means the period is not held by this source, so the event is dropped and
        // nothing is posted.
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            // Mode 0 marks a started request; onRequestFinished uses the same class with mode 1.
            RequestEventRunnable runnable = new RequestEventRunnable((byte) 0);
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.record = mediaLoadData;
            runnable.loadInfo = loadEventInfo;
            handler.post(runnable);
        }
    }

    @Override
    public final void onRequestFinished(int windowIndex, PeriodId mediaPeriodId, MediaSourceRecord mediaLoadData, whg loadEventInfo) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            RequestEventRunnable runnable = new RequestEventRunnable((byte) 1);
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.record = mediaLoadData;
            runnable.loadInfo = loadEventInfo;
            handler.post(runnable);
        }
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, PeriodId mediaPeriodId) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            // PeriodEventRunnable mode 0 is used here and mode 1 in onUpstreamDiscarded.
            PeriodEventRunnable runnable = new PeriodEventRunnable((byte) 0);
            runnable.owner = this;
            runnable.entry = periodIndex;
            handler.post(runnable);
        }
    }

    @Override
    public final void onUploadStarted(int windowIndex, PeriodId mediaPeriodId, UploadInfo uploadInfo) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            // PayloadRunnable modes: 2 for an upload start, 1 for a cancelled request, 0 for a
            // load error. The payload type differs for each mode.
            PayloadRunnable runnable = new PayloadRunnable((byte) 2);
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.payload = uploadInfo;
            handler.post(runnable);
        }
    }

    // Maps a child period id to the outer one; null when no held period shares its window sequence number.
    public final Pair resolveMediaPeriodId(int windowIndex, PeriodId mediaPeriodId) {
        MediaSourceInfo mediaSource = this.mediaSource;
        ArrayList periodHolders = mediaSource.periods;
        // A null period id stays null, and the returned pair then carries only the shifted window
        // index, so period-less events are still forwarded.
        PeriodId mediaPeriodIdToReturn = null;

        if (mediaPeriodId != null) {
            PeriodId heldMediaPeriodId = null;
            // Linear scan of the held periods; the first one with the same window sequence number
            // wins.
            for (int holderIndex = 0; holderIndex < periodHolders.size(); holderIndex++) {
                PeriodId holder = (PeriodId) periodHolders.get(holderIndex);
                if (holder.windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    Object uid = mediaPeriodId.periodUid;
                    Object uidArray = mediaSource.manifest;
                    boolean $assertionsOff = ConcatenatedTimeline.$assertionsOff;
                    // The rewritten id keeps the other fields but replaces the uid with a pair of
                    // the source's manifest object and the original uid.
                    heldMediaPeriodId = mediaPeriodId.withPeriodUid(Pair.create(uidArray, uid));
                    break;
                }
            }
            // No held period matched, so the caller drops the event.
            if (heldMediaPeriodId == null) {
                return null;
            }
            mediaPeriodIdToReturn = heldMediaPeriodId;
        }

        // The window index is shifted by the source's offset; for example, index 2 with offset 5
        // becomes 7.
        return Pair.create(windowIndex + mediaSource.windowOffset, mediaPeriodIdToReturn);
    }

    @Override
    public final void onRequestError(int windowIndex, PeriodId mediaPeriodId, MediaSourceRecord mediaLoadData, whg loadEventInfo, IOException error, boolean wasCancelled) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            // Unlike the other runnables, this one also carries the exception and the cancelled
            // flag.
            RequestErrorRunnable runnable = new RequestErrorRunnable();
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.record = mediaLoadData;
            runnable.loadInfo = loadEventInfo;
            runnable.exception = error;
            runnable.cancelled = wasCancelled;
            handler.post(runnable);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            PeriodEventRunnable runnable = new PeriodEventRunnable((byte) 1);
            runnable.owner = this;
            runnable.entry = periodIndex;
            handler.post(runnable);
        }
    }

    @Override
    public final void onProgress(int windowIndex, PeriodId mediaPeriodId, MediaSourceRecord mediaLoadData, whg loadEventInfo, int progress) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            // The progress value travels in the runnable's position field.
            PairDispatchRunnable runnable = new PairDispatchRunnable();
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.request = mediaLoadData;
            runnable.session = loadEventInfo;
            runnable.position = progress;
            handler.post(runnable);
        }
    }

    @Override
    public final void onRequestCancelled(int windowIndex, PeriodId mediaPeriodId, whg loadEventInfo) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            PayloadRunnable runnable = new PayloadRunnable((byte) 1);
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.payload = loadEventInfo;
            handler.post(runnable);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, Exception payload) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            PayloadRunnable runnable = new PayloadRunnable((byte) 0);
            runnable.owner = this;
            runnable.entry = periodIndex;
            runnable.payload = payload;
            handler.post(runnable);
        }
    }

    @Override
    public final void onMediaPeriodReady(int windowIndex, PeriodId mediaPeriodId, int value) {
        Pair periodIndex = resolveMediaPeriodId(windowIndex, mediaPeriodId);
        if (periodIndex != null) {
            MessagePoolHandler handler = eventDispatcher.handler;
            PeriodReadyRunnable runnable = new PeriodReadyRunnable();
            runnable.owner = this;
            runnable.entry = periodIndex;
            // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 300
            // becomes 44.
            runnable.value = (byte) value;
            handler.post(runnable);
        }
    }
}
