/*
 * Tracks connected requests and their pending state for a host that is held only weakly. Two maps
 * work together: requestKeys maps a caller-supplied key to its ConnectionRequest, and entries maps
 * that request to a PendingRequestState holding callbacks, command sets, a session and a work
 * queue. register adds or updates both maps, and queueRequest and enqueueDrain add work.
 * drainQueue runs queued items in order and pauses on a future that is not done yet. unregister
 * removes both entries, releases the session and posts a task to the host. Most methods call
 * checkThread first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestRegistry {
    /**
     * The reference is weak so the registry does not keep the host alive; each use reads it again
     * and skips host work once it has been collected.
     */
    public final WeakReference hostRef;
    public final ArrayMapBase requestKeys;
    public final ArrayMapBase entries;

    public RequestRegistry(HandlerOwner host) {
        this.requestKeys = new ArrayMapBase(0);
        this.entries = new ArrayMapBase(0);
        this.hostRef = new WeakReference(host);
    }

    public final void register(Object key, ConnectionRequest req, SelectionSet callbacks, IntegerSet primary) {
        checkThread();
        // The lookup uses the caller's key, so a second register with the same key updates the
        // existing state instead of creating a new one.
        ConnectionRequest existing = findKey(key);
        ArraySet2 map = this.entries;
        if (existing == null) {
            this.requestKeys.put(key, req);
            // These defaults are used when the host is gone: an empty timeline and default audio
            // attributes.
            Timeline timeline = Timeline.EMPTY;
            AudioAttributesHolder holder = AudioAttributesHolder.DEFAULT;
            HandlerOwner host = (HandlerOwner)this.hostRef.get();
            if (host != null) {
                host.verifyThread();
                ThreadCheckingPlayer player = host.player;
                timeline = player.currentTimelineOrEmpty();
                // Audio attributes are read from the player only when command 30 is available;
                // otherwise the default stays.
                if (player.isCommandAvailable(30)) {
                    holder = player.getAudioAttributes();
                }
            }
            RequestSession session = new RequestSession();
            PendingRequestState state = new PendingRequestState();
            state.result = key;
            state.request = session;
            state.callbacks = callbacks;
            state.primary = primary;
            state.handler = timeline;
            state.dispatcher = holder;
            state.queue = new ArrayDeque();
            state.secondary = IntegerSet.EMPTY;
            map.put(req, state);
        } else {
            // Re-registration replaces only the callbacks and the primary set. The session, queue
            // and secondary set are kept, and req is ignored in favour of the request already
            // stored.
            PendingRequestState state = (PendingRequestState)map.get(existing);
            state.callbacks = callbacks;
            state.primary = primary;
        }
    }

    public final void queueRequest(ConnectionRequest req, int id, RequestItem item) {
        checkThread();
        PendingRequestState state = (PendingRequestState)this.entries.get(req);
        // A request that is not registered is ignored, and its item is dropped.
        if (state != null) {
            // The secondary set is rebuilt with id added, so ids accumulate until enqueueDrain
            // resets it to empty.
            IntegerSetBuilder builder = state.secondary.toBuilder();
            builder.flags.add(id);
            state.secondary = builder.build();
            state.queue.add(item);
        }
    }

    /**
     * Runs queued items in order. Each item is wrapped in a RequestTask and run at once, and it
     * leaves its future in the AtomicReference; while those futures are already done the loop
     * continues. When a pending future appears, a DrainCallback is handed to it with a direct
     * executor and the loop stops, so only one item waits at a time.
     */
    public final void drainQueue(PendingRequestState state) {
        HandlerOwner host = (HandlerOwner)this.hostRef.get();
        if (host != null) {
            checkThread();
            ListenableFuture future;
            do {
                RequestItem item = (RequestItem)state.queue.poll();
                if (item == null) {
                    // An empty queue clears the flag, so the next enqueueDrain starts a new drain.
                    state.isCancelled = false;
                    return;
                }
                AtomicReference ref = new AtomicReference();
                this.findKey(state.result);
                RequestTask task = new RequestTask((byte)1);
                task.target = ref;
                task.payload = item;
                ((RequestCommand)HandlerOwner.wrap(task)).run();
                future = (ListenableFuture)ref.get();
            } while (future.isDone());
            DrainCallback dc = new DrainCallback();
            dc.owner = this;
            dc.host = host;
            dc.state = state;
            future.l(dc, DirectExecutor.INSTANCE);
        }
    }

    public final void enqueueDrain(ConnectionRequest key) {
        checkThread();
        PendingRequestState state = (PendingRequestState)this.entries.get(key);
        if (state != null) {
            // The accumulated secondary ids are reset before a notify task for this request is
            // queued.
            state.secondary = IntegerSet.EMPTY;
            ArrayDeque q = state.queue;
            NotifyTask item = new NotifyTask();
            item.holder = this;
            item.event = key;
            q.add(item);
            // isCancelled stays true while a drain is running, so an enqueue during a drain only
            // queues its task and lets the running drain reach it.
            if (!state.isCancelled) {
                state.isCancelled = true;
                this.drainQueue(state);
            }
        }
    }

    public final ImmutableList3 snapshot() {
        this.checkThread();
        return ImmutableList3.copyOf(this.requestKeys.values());
    }

    public final ConnectionRequest findKey(Object key) {
        checkThread();
        return (ConnectionRequest)this.requestKeys.get(key);
    }

    public final RequestSession getSession(ConnectionRequest key) {
        checkThread();
        PendingRequestState state = (PendingRequestState)this.entries.get(key);
        return state != null ? state.request : null;
    }

    public final boolean contains(ConnectionRequest key) {
        checkThread();
        return this.entries.get(key) != null;
    }

    public final boolean isEnabled(ConnectionRequest key, int id) {
        checkThread();
        PendingRequestState state = (PendingRequestState)this.entries.get(key);
        HandlerOwner host = (HandlerOwner)this.hostRef.get();
        // The result is true only when the id is in the request's primary set, the host still
        // exists and its player currently offers that command; a collected host gives false.
        if (state != null && state.primary.contains(id) && host != null) {
            host.verifyThread();
            return host.player.getAvailableCommands().contains(id);
        }
        return false;
    }

    public final boolean hasItemWithId(ConnectionRequest key, int id) {
        checkThread();
        PendingRequestState state = (PendingRequestState)this.entries.get(key);
        if (state != null) {
            // This is a linear scan of callback items that compares numeric ids; an unknown
            // request gives false.
            Iterator iter = state.callbacks.items.iterator();
            while (iter.hasNext()) {
                if (((ItemId)iter.next()).id == id) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean matchesPermission(ConnectionRequest key, ItemId id) {
        checkThread();
        PendingRequestState state = (PendingRequestState)this.entries.get(key);
        // An id passes if the request's callbacks contain it or ItemIdRules allows its code; an
        // unknown request fails regardless.
        return state != null && (state.callbacks.items.contains(id) || ItemIdRules.isAllowed(id.code));
    }

    public final void unregister(ConnectionRequest key) {
        this.checkThread();
        // The entry is removed first, then requestKeys is cleaned through the stored original key,
        // which keeps both maps in step.
        PendingRequestState state = (PendingRequestState)this.entries.remove(key);
        if (state != null) {
            this.requestKeys.remove(state.result);
            state.request.release();
            HandlerOwner host = (HandlerOwner)this.hostRef.get();
            // With no host or a released host, cleanup ends after the session is released and no
            // task is posted.
            if (host == null || host.isReleased()) {
                return;
            }
            Handler handler = host.handler;
            RequestTask task = new RequestTask((byte)0);
            task.target = host;
            task.payload = key;
            AdConstants.postOrRun(handler, task);
        }
    }

    public final void checkThread() {
        HandlerOwner host = (HandlerOwner)this.hostRef.get();
        if (host != null) {
            // Both loopers are looked up; no assertion is made on them.
            Looper.myLooper();
            host.handler.getLooper();
        }
    }
}
