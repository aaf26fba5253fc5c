/*
 * Base for updaters that apply a change to a ViewTree and then link the nodes that change
 * produced. The constructor wires a ChangeTracker to the static SchedulerConfig and sets an
 * UpdaterCallback as the tracker's listener. attach asks the listeners for permission, runs the
 * subclass's applyUpdate, applies the queued parent-child links and registers the tracker with the
 * scheduler. detach clears the tracker only if it started.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ViewTreeUpdater extends AbstractListenerHolder {
    public final ChangeTracker updater;

    public ViewTreeUpdater() {
        super();
        SchedulerConfig scheduler = SchedulerConfig.INSTANCE;
        // Lazily create the shared scheduler on first use.
        if (scheduler == null) {
            // All of the new scheduler's fields are set before it is stored in INSTANCE, and
            // frameSource.owner is linked back to it last. lastFrameTimeNanos starts at
            // Long.MIN_VALUE.
            FrameCallbackSource frameSource = new FrameCallbackSource();
            frameSource.callbackPosted = false;
            frameSource.paused = false;
            frameSource.lastFrameTimeNanos = Long.MIN_VALUE;
            frameSource.clock = FrameClock.create();
            frameSource.frameCallback = new FrameCallbackImpl(frameSource);
            scheduler = new SchedulerConfig();
            scheduler.registered = new LinkedHashSet<>();
            scheduler.pending = new ArrayList<>();
            scheduler.delays = new HashMap<>();
            scheduler.scheduled = false;
            scheduler.callbacks = new ArrayList<>();
            scheduler.removed = new ArrayList<>();
            scheduler.dirty = false;
            scheduler.frameSource = frameSource;
            SchedulerConfig.INSTANCE = scheduler;
            frameSource.owner = scheduler;
        }
        ChangeTracker changeTracker = new ChangeTracker();
        // nodes, parents and keys are parallel lists: entry i records that node i is to be stored
        // by parent i under key i.
        InputRemover inputRemover = new InputRemover();
        inputRemover.nodes = new ArrayList<>();
        inputRemover.parents = new ArrayList<>();
        inputRemover.keys = new ArrayList<>();
        changeTracker.links = inputRemover;
        changeTracker.children = new ArrayList<>();
        changeTracker.started = false;
        changeTracker.attached = false;
        changeTracker.scheduler = scheduler;
        this.updater = changeTracker;
        UpdaterCallback updaterCallback = new UpdaterCallback();
        updaterCallback.updater = this;
        // Assigning a listener when one is already present goes to Checks.fail instead.
        if (this.updater.listener != null) {
            Checks.fail("Overriding existing listener!");
            throw null;
        }
        this.updater.listener = updaterCallback;
    }

    public abstract void applyUpdate(ViewTree viewTree);

    @Override
    public final boolean hasItems() {
        return this.updater.started;
    }

    @Override
    public final void attach(ViewTree viewTree) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        int size = copyOnWriteArrayList.size() - 1;
        // Listeners are asked from last to first. The first refusal sends onCancel to all of them,
        // in the same order, and attach returns without updating or registering.
        while (size >= 0) {
            if (((AttachListener) copyOnWriteArrayList.get(size)).canStart(this)) {
                size--;
                continue;
            }
            for (int size2 = copyOnWriteArrayList.size() - 1; size2 >= 0; size2--) {
                ((AttachListener) copyOnWriteArrayList.get(size2)).onCancel(this);
            }
            return;
        }
        // When every listener agrees, each one gets onStart before applyUpdate, again from last to
        // first.
        for (int size3 = copyOnWriteArrayList.size() - 1; size3 >= 0; size3--) {
            ((AttachListener) copyOnWriteArrayList.get(size3)).onStart(this);
        }
        applyUpdate(viewTree);
        ChangeTracker changeTracker = this.updater;
        InputRemover inputRemover = changeTracker.links;
        ArrayList arrayList = inputRemover.nodes;
        // Links are read after applyUpdate, so any entries it queues are applied in this same
        // attach.
        for (int i = 0; i < arrayList.size(); i++) {
            DummyNamedPropertyProvider dummyNamedPropertyProvider = (DummyNamedPropertyProvider) arrayList.get(i);
            DummyNamedPropertyProvider dummyNamedPropertyProvider2 = (DummyNamedPropertyProvider) inputRemover.parents.get(i);
            String str = (String) inputRemover.keys.get(i);
            LinkedHashMap existingNodes = dummyNamedPropertyProvider2.fetchedNodes;
            DummyNamedPropertyProvider dummyNamedPropertyProvider3;
            if (existingNodes == null) {
                dummyNamedPropertyProvider3 = null;
            } else {
                dummyNamedPropertyProvider3 = (DummyNamedPropertyProvider) existingNodes.get(str);
            }
            // A node the parent already holds under the same key is unlinked first, so each key
            // maps to one node. The parent is then added to the child's parentNodes and the child
            // stored under the key, with both collections created on first use and the map keeping
            // insertion order.
            if (dummyNamedPropertyProvider3 != null) {
                InputRemover.unlink(dummyNamedPropertyProvider3, dummyNamedPropertyProvider2, str);
            }
            ArrayList parentNodes = dummyNamedPropertyProvider.parentNodes;
            if (parentNodes == null) {
                parentNodes = new ArrayList<>();
                dummyNamedPropertyProvider.parentNodes = parentNodes;
            }
            parentNodes.add(dummyNamedPropertyProvider2);
            LinkedHashMap fetchedNodes = dummyNamedPropertyProvider2.fetchedNodes;
            if (fetchedNodes == null) {
                fetchedNodes = new LinkedHashMap<>();
                dummyNamedPropertyProvider2.fetchedNodes = fetchedNodes;
            }
            fetchedNodes.put(str, dummyNamedPropertyProvider);
        }
        // started is set only after all links are applied, and then the tracker is registered with
        // the shared scheduler.
        changeTracker.attached = true;
        changeTracker.started = true;
        changeTracker.scheduler.register(changeTracker);
    }

    @Override
    public final void detach() {
        ChangeTracker changeTracker = this.updater;
        // Detaching before a completed attach does nothing.
        if (changeTracker.started) {
            changeTracker.clear();
        }
    }
}
