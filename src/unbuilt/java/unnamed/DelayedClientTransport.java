/*
 * Client transport that holds new streams until a channel picker can route them to a real
 * transport. newStream picks at once when a picker exists and otherwise queues a PendingStream;
 * reprocess installs a new picker, retries the queued streams and starts those that now find a
 * transport. The picker, shutdown status and pending set are guarded by lock, while listener
 * notifications are queued on syncContext and run by drain after the lock is released. start
 * supplies the three listener runnables that later steps schedule.
 */
package unnamed;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DelayedClientTransport implements ManagedTransport
{
    public final Executor executor;
    public final LogId logId;
    public final Object lock;
    public Runnable reprocessRunnable;
    public Runnable idleRunnable;
    public Runnable shutdownRunnable;
    /**
     * Insertion-ordered, so reprocess retries streams in the order they were queued.
     */
    public LinkedHashSet pendingStreams;
    public final SyncContext syncContext;
    /**
     * Volatile so newStream can read picker and shutdown status without the lock; every later
     * change replaces the whole PickerState while holding lock.
     */
    public volatile PickerState state;
    public ManagedTransportListener transport;
    
    public DelayedClientTransport(final Executor executor, final SyncContext syncContext) {
        this.logId = LogId.allocate(DelayedClientTransport.class, (String)null);
        this.lock = new Object();
        this.pendingStreams = new LinkedHashSet();
        this.state = new PickerState(null, null);
        this.executor = executor;
        this.syncContext = syncContext;
    }
    
    /**
     * Checks the cases in a fixed order: no pick yet, a returned subchannel that yielded no
     * transport, a non-OK status, the picker's own reason, then the default. For example a status
     * with code UNAVAILABLE and description "down" gives "wait_for_ready RPC failed with status:
     * UNAVAILABLE: down".
     */
    public static String delayReason(final PickOutcome result) {
        String string;
        if (result == null) {
            string = "client channel: waiting for picker";
        }
        else if (result.getSubchannel() != null) {
            string = "subchannel returned by LB picker has no connected subchannel";
        }
        else if (!result.getStatus().isOk()) {
            final Status status = result.getStatus();
            String description;
            if (status.getDescription() == null) {
                description = "";
            }
            else {
                description = ": " + status.getDescription();
            }
            string = "wait_for_ready RPC failed with status: " + status.getCode() + description;
        }
        else if (result.getDelayReason() != null) {
            string = result.getDelayReason();
        }
        else {
            string = "client channel: waiting for picker";
        }
        return string;
    }
    
    /**
     * Same cases in the same order as delayReason, with the picker's delay type in place of its
     * reason; a null result and the fall-through case both give "connecting".
     */
    public static String pickerStateReason(final PickOutcome result) {
        String s;
        if (result == null) {
            s = "connecting";
        }
        else if (result.getSubchannel() != null) {
            s = "subchannel_state_mismatch";
        }
        else if (!result.getStatus().isOk()) {
            s = "picker_failing_with_wait_for_ready";
        }
        else if (result.getDelayType() != null) {
            s = result.getDelayType();
        }
        else {
            s = "connecting";
        }
        return s;
    }
    
    /**
     * Loops until it returns a started stream, a failing stream or a stream queued against the
     * exact PickerState it picked with. The finally drain runs whatever was scheduled meanwhile,
     * such as the reprocess runnable queued for the first pending stream.
     */
    @Override
    public final ClientStreamHandle newStream(final MethodSpec method, final HeaderMetadata headers, final CallConfig options, final StreamTracer[] tracers) {
        try {
            final PickDetailsCollector detailsCollector = new PickDetailsCollector();
            final PickRequest args = new PickRequestImpl(method, headers, options, detailsCollector);
            PickerState currentState = this.state;
            while (true) {
                final Status shutdownStatus = currentState.shutdownStatus;
                // After shutdown nothing is queued; the caller receives a FailingStream carrying
                // the shutdown status.
                if (shutdownStatus != null) {
                    return new FailingStream(shutdownStatus, StreamProgress.PROCESSED, tracers);
                }
                final ChannelPicker picker = currentState.picker;
                PickOutcome pickResult = null;
                // Picking runs outside the lock, so the state can change before the stream is
                // queued.
                if (picker != null) {
                    pickResult = picker.pickSubchannel();
                    final CallConfig callOptions = args.getCallOptions();
                    if (callOptions.getAuthority() == null) {
                        PickOutcome.getAuthorityOverride();
                    }
                    final StreamTransport streamTransport = TransportLookup.transportFor(pickResult, callOptions.isWaitForReady());
                    // When a transport is found, the stream starts directly and never enters the
                    // pending set.
                    if (streamTransport != null) {
                        final ClientStreamHandle stream = streamTransport.newStream(args.getMethodDescriptor(), args.getHeaders(), callOptions, tracers);
                        PickOutcome.getAuthorityOverride();
                        return stream;
                    }
                }
                synchronized (this.lock) {
                    // Queue the stream only if the picker did not change while picking; otherwise pick again.
                    final PickerState latestState = this.state;
                    if (currentState == latestState) {
                        return this.createPendingStream(args, tracers, pickResult, pickerStateReason(pickResult), delayReason(pickResult));
                    }
                    // For example, if reprocess installed picker B while this call picked with
                    // picker A, the next pass picks with B rather than queueing a stream that
                    // reprocess has already passed over.
                    currentState = latestState;
                }
            }
        }
        finally {
            this.syncContext.drain();
        }
    }
    
    /**
     * Builds three ListenerTasks tagged 0, 1 and 2 for the reprocess, idle and shutdown events,
     * all bound to the same listener; it returns null, so the caller gets no startup runnable.
     */
    @Override
    public final Runnable start(final TransportListener listener) {
        final ManagedTransportListener managedListener = (ManagedTransportListener)listener;
        this.transport = managedListener;
        final ListenerTask inUseTask = new ListenerTask((byte)0);
        inUseTask.listener = managedListener;
        this.reprocessRunnable = inUseTask;
        final ListenerTask notInUseTask = new ListenerTask((byte)1);
        notInUseTask.listener = managedListener;
        this.idleRunnable = notInUseTask;
        final ListenerTask shutdownTask = new ListenerTask((byte)2);
        shutdownTask.listener = managedListener;
        this.shutdownRunnable = shutdownTask;
        return null;
    }
    
    /**
     * Only the first call records its status, and later calls return without draining. Queued
     * streams are left in place: the shutdown runnable is scheduled now only if none are pending,
     * and otherwise reprocess schedules it once the last pending stream leaves.
     */
    @Override
    public final void shutdown(final Status transportShutdownStatus) {
        synchronized (this.lock) {
            if (this.state.shutdownStatus != null) {
                return;
            }
            this.state = new PickerState(this.state.picker, transportShutdownStatus);
            final ShutdownNotifyTask notifyTask = new ShutdownNotifyTask();
            notifyTask.status = transportShutdownStatus;
            notifyTask.transport = this;
            this.syncContext.executeLater(notifyTask);
            if (!this.hasPendingStreams() && this.shutdownRunnable != null) {
                this.syncContext.executeLater(this.shutdownRunnable);
                // Cleared after scheduling, here and in reprocess, so the shutdown runnable is
                // scheduled at most once.
                this.shutdownRunnable = null;
            }
        }
        this.syncContext.drain();
    }
    
    /**
     * Called from inside newStream's synchronized block, so the nested lock taken for the size
     * check re-enters the same monitor.
     */
    public final PendingStream createPendingStream(final PickRequest args, final StreamTracer[] array, final PickOutcome result, final String s, final String s2) {
        final PendingStream stream = new PendingStream(this, args, array, s, s2);
        // For wait-for-ready calls, the status of the pick that led to queueing is kept on the
        // stream.
        if (args.getCallOptions().isWaitForReady() && result != null && result.hasResult()) {
            stream.lastPickStatus = result.getStatus();
        }
        this.pendingStreams.add(stream);
        final int size;
        synchronized (this.lock) {
            size = this.pendingStreams.size();
        }
        // Only the change from empty to one pending stream schedules the reprocess runnable;
        // adding a third stream, for example, schedules nothing.
        if (size == 1) {
            this.syncContext.executeLater(this.reprocessRunnable);
        }
        for (int length = array.length, i = 0; i < length; ++i) {
            StreamTracer.createPendingStream();
        }
        return stream;
    }
    
    /**
     * Takes the lock itself; because Java monitors are reentrant it also works from code that
     * already holds lock.
     */
    public final boolean hasPendingStreams() {
        synchronized (this.lock) {
            return this.pendingStreams.isEmpty() ^ true;
        }
    }
    
    @Override
    public final LogId getLogId() {
        return this.logId;
    }
    
    /**
     * Keeps any existing shutdown status while swapping in the picker, then retries a snapshot of
     * the queue outside the lock, so picking and starting real streams do not hold it. A null
     * picker clears the current one and returns without retrying or draining.
     */
    public final void reprocess(final ChannelPicker picker) {
        final ArrayList list;
        synchronized (this.lock) {
            this.state = new PickerState(picker, this.state.shutdownStatus);
            if (picker == null) {
                return;
            }
            if (!this.hasPendingStreams()) {
                return;
            }
            // Copied so that streams added or removed during the retry loop do not disturb
            // iteration.
            list = new ArrayList(this.pendingStreams);
        }
        final ArrayList toRemove = new ArrayList();
        for (final Object next : list) {
            final PendingStream stream = (PendingStream)next;
            final PickRequest args = stream.args;
            final PickOutcome pickResult = picker.pickSubchannel();
            final CallConfig callOptions = args.getCallOptions();
            // Wait-for-ready streams remember the status of their latest pick.
            if (callOptions.isWaitForReady() && pickResult.hasResult()) {
                stream.lastPickStatus = pickResult.getStatus();
            }
            final StreamTransport streamTransport = TransportLookup.transportFor(pickResult, callOptions.isWaitForReady());
            if (streamTransport != null) {
                stream.beginRealStream();
                Executor executor;
                // The call's own executor takes precedence; the transport's executor is the
                // fallback.
                if (callOptions.getExecutor() == null) {
                    executor = this.executor;
                }
                else {
                    executor = callOptions.getExecutor();
                }
                PickOutcome.getAuthorityOverride();
                final Runnable runnable = stream.createRealStream(streamTransport);
                // createRealStream may return no work, so only a non-null runnable is executed.
                if (runnable != null) {
                    executor.execute(runnable);
                }
                toRemove.add(stream);
                continue;
            }
            // Streams that still have no transport stay queued, with their wait reasons refreshed
            // from this pick.
            stream.updateWaitReason(pickerStateReason(pickResult), delayReason(pickResult));
        }
        synchronized (this.lock) {
            // If the set was emptied while the lock was released, nothing is removed and no idle
            // or shutdown runnable is scheduled here.
            if (!this.hasPendingStreams()) {
                return;
            }
            for (final Object next : toRemove) {
                this.pendingStreams.remove((PendingStream)next);
            }
            if (this.pendingStreams.isEmpty()) {
                this.pendingStreams = new LinkedHashSet();
            }
            // Once the last stream leaves, idle is signalled, and a shutdown recorded earlier now
            // completes because no streams remain.
            if (!this.hasPendingStreams()) {
                this.syncContext.executeLater(this.idleRunnable);
                if (this.state.shutdownStatus != null && this.shutdownRunnable != null) {
                    this.syncContext.executeLater(this.shutdownRunnable);
                    this.shutdownRunnable = null;
                }
            }
        }
        // Runs the notifications scheduled above, now that the lock is released.
        this.syncContext.drain();
    }
}
