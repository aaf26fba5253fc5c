/*
 * Applies at most one queued item change to a list adapter. execute reads opType, startIndex,
 * count and the render infos keyed by index. Multi-item changes go through host's range methods.
 * Single-item changes go into ComponentTree2's async mutation queue when host.batchMode is set, or
 * straight into its holders on the main thread otherwise. After any operation, execute resets
 * opType to the idle marker and clears renderInfos, so the caller must refill these fields before
 * each run.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Holds one pending insert (1), update (2) or remove (3) of render infos and applies it to the adapter.
 * An op type of Integer.MAX_VALUE means nothing is pending.
 */
public final class PendingMutation {
    /**
     * Read once when the class is initialized, so later changes to DebugLogging.ENABLED have no
     * effect here.
     */
    public static final boolean DEBUG = DebugLogging.ENABLED;
    public AdapterUpdateForwarder host;
    public LifecycleNode listener;
    public int opType;
    public int startIndex;
    public int count;
    /**
     * Render infos keyed by adapter index; insert and update read from it, while remove does not.
     */
    public SparseArray renderInfos;

    /**
     * Returns the infos for indices startIndex through startIndex+count-1 in order; 4 and 3 read
     * indices 4, 5 and 6. A count of 0 yields an empty list, and a negative count makes the
     * ArrayList constructor throw. A missing index is reported through
     * throwIllegalStateWithDetails, and the null return is reached only if that helper returns.
     */
    public static ArrayList collectRenderInfos(int startIndex, int count, SparseArray renderInfos) {
        ArrayList resultList = new ArrayList(count);

        for (int i = startIndex; i < startIndex + count; i++) {
            ResourceHandle info = (ResourceHandle)renderInfos.get(i);
            if (info == null) {
                ExceptionThrowers.throwIllegalStateWithDetails("Index ", i, " does not have a corresponding renderInfo");
                return null;
            }
            resultList.add(info);
        }

        return resultList;
    }
    
    /**
     * Scrolls to index with zero offset. When no view is mounted yet, it stores the position and
     * offset on the tree for a later layout instead.
     */
    public final void scrollTo(int index) {
        ComponentTree2 treeRef = this.host.adapter;
        if (treeRef.mountedView == null) {
            treeRef.pendingScrollPosition = index;
            treeRef.pendingScrollOffset = 0;
        } else {
            treeRef.layoutManager.scrollToPositionWithOffset(index, 0);
        }

        SparseArray renderInfos = this.renderInfos;

        // With DEBUG on and infos pending, notifies listener's pause.
        if (DEBUG && renderInfos.size() != 0) {
            ResourceHandle info = (ResourceHandle)renderInfos.get(index);
            String currentThreadName = Thread.currentThread().getName();
            this.listener.notifyPause();
        }
    }

    /**
     * Calls listener.notifyStart once per item; used after multi-item inserts in debug mode.
     */
    public final void notifyAdded(ArrayList items) {
        for (int i = 0; i < items.size(); i++) {
            ResourceHandle info = (ResourceHandle)items.get(i);
            String currentThreadName = Thread.currentThread().getName();
            this.listener.notifyStart();
        }
    }
    /**
     * Calls listener.notifyDestroy once per item; used after multi-item updates in debug mode.
     */
    public final void notifyChanged(ArrayList items) {
        for (int i = 0; i < items.size(); i++) {
            ResourceHandle info = (ResourceHandle)items.get(i);
            String currentThreadName = Thread.currentThread().getName();
            this.listener.notifyDestroy();
        }
    }

    public final void execute() {
        AdapterUpdateForwarder forwarderRef = this.host;
        LifecycleNode listener = this.listener;

        boolean debug = DEBUG;
        SparseArray renderInfos = this.renderInfos;
        int opType = this.opType;
        // The idle marker returns before the reset at the end, so renderInfos is left untouched.
        if (opType == Integer.MAX_VALUE) {
            return; // no op
        }
        // Any opType other than 1, 2 or 3 matches no case but still reaches the reset below.
        switch (opType) {
            case 2:
                // Infos are collected before branching, so a missing index fails even for a
                // single-item update.
                ArrayList items = collectRenderInfos(this.startIndex, this.count, renderInfos);
                int count = this.count;
                int startIndex = this.startIndex;

                // Counts above 1 replace the whole range through host. A count of 1 or less
                // updates only the item at startIndex.
                if (count > 1) {
                    forwarderRef.replaceItems(startIndex, items);

                    if (debug) {
                        notifyChanged(items);
                    }
                } else {
                    ResourceHandle info = (ResourceHandle)renderInfos.get(startIndex);

                    boolean batchMode = forwarderRef.batchMode;
                    ComponentTree2 treeRef = forwarderRef.adapter;
                    // In batch mode, after checkAsyncMutationState, an UpdateMutation is queued
                    // under the tree lock instead of changing holders directly.
                    if (batchMode) {
                        treeRef.checkAsyncMutationState();

                        boolean debugEnabled = DebugFlags.DEBUG_ENABLED;
                        
                        synchronized(treeRef) {
                            UpdateMutation updateMutation = new UpdateMutation(1);
                            updateMutation.index = startIndex;
                            updateMutation.renderInfo = info;
                            treeRef.enqueueMutation(updateMutation);

                            synchronized(treeRef) {
                            }
                        }
                    } else {
                        // Without batch mode, the tree updates the item synchronously.
                        treeRef.updateItem(startIndex, info);
                    }

                    if (debug) {
                        ResourceHandle thisRenderInfo = (ResourceHandle)renderInfos.get(this.startIndex);
                        String currentThreadName = Thread.currentThread().getName();
                        this.listener.notifyDestroy();
                    }
                }
                break;
            case 1:
                items = collectRenderInfos(this.startIndex, this.count, renderInfos);
                count = this.count;
                startIndex = this.startIndex;

                // Uses the same split as updates: counts above 1 go to notifyItemsInserted, and
                // otherwise one holder is created for the info at startIndex.
                if (count > 1) {
                    forwarderRef.notifyItemsInserted(startIndex, items);

                    if (debug) {
                        notifyAdded(items);
                    }
                } else {
                    ResourceHandle info = (ResourceHandle)renderInfos.get(startIndex);

                    boolean batchMode = forwarderRef.batchMode;
                    ComponentTree2 treeRef = forwarderRef.adapter;
                    if (batchMode) {
                        treeRef.checkAsyncMutationState();

                        boolean debugEnabled = DebugFlags.DEBUG_ENABLED;

                        if (debugEnabled) {
                            ResourceHandle thisRenderInfo = info;
                            String debugInfo = thisRenderInfo.getName();
                        }
                        
                        synchronized (treeRef) {
                        }

                        // The holder is built outside the tree lock; only its stale flag is
                        // cleared, under the holder's own lock.
                        ComponentTree2.checkRenderInfo(info);
                        ItemHolder entry = treeRef.createHolder(info);
                        
                        synchronized(entry) {
                            entry.stale = false;
                        }
                            
                        InsertMutation insertMutation = new InsertMutation(0);
                        insertMutation.index = startIndex;
                        insertMutation.holder = entry;
                        
                        // Marks the tree as using async mutations, which makes any later sync
                        // insert on it throw. It then mirrors the insert in asyncHolders and
                        // queues it.
                        synchronized (treeRef) {
                            treeRef.hasAsyncMutations = true;
                            treeRef.asyncHolders.add(startIndex, entry);
                            treeRef.enqueueInsertMutation(insertMutation);
                        }
                    } else {
                        // Sync inserts must run on the main thread.
                        Threading.assertMainThread();
                        
                        if (DebugFlags.DEBUG_ENABLED) {
                            ResourceHandle thisRenderInfo = info;
                            String debugInfo = thisRenderInfo.getName();
                        }
                        
                        ComponentTree2.checkRenderInfo(info);
                        ItemHolder entry = treeRef.createHolder(info);
                        
                        synchronized (treeRef) {
                            // Mixing modes is refused: once an async mutation has been queued, a
                            // synchronous insert throws.
                            if (treeRef.hasAsyncMutations) {
                                throw new RuntimeException("Trying to do a sync insert when using asynchronous mutations!");
                            }
                            
                            treeRef.holders.add(startIndex, entry);

                            synchronized (treeRef) {
                            }

                            treeRef.renderInfoListener.onInserted(info);
                        }

                        // The adapter is told about the new item only after holders contains it,
                        // and outside the tree lock. The scroll tracker is then marked with the
                        // result of shouldLoadRange for startIndex and viewportSize.
                        treeRef.recyclerAdapter.dataObserver.notifyItemRangeInserted(startIndex, 1);
                        ScrollPositionTracker tracker = treeRef.scrollTracker;
                        
                        tracker.markDirty(tracker.shouldLoadRange(startIndex, treeRef.viewportSize));
                    }

                    if (debug) {
                        ResourceHandle thisRenderInfo = (ResourceHandle)renderInfos.get(this.startIndex);
                        String currentThreadName = Thread.currentThread().getName();
                        this.listener.notifyStart();
                    }
                }
                break;
            // Removal needs only startIndex and count, so no render infos are collected.
            case 3:
                count = this.count;
                startIndex = this.startIndex;

                // Counts above 1 go to host.notifyRangeChanged over the whole range, and in debug
                // mode listener.notifyCreate is called count times.
                if (count > 1) {
                    forwarderRef.notifyRangeChanged(startIndex, count);

                    if (debug) {
                        for (int i = 0; i < this.count; i++) {
                            String debugInfo = Thread.currentThread().getName();
                            listener.notifyCreate();
                        }
                    }
                } else {
                    boolean batchMode = forwarderRef.batchMode;
                    ComponentTree2 treeRef = forwarderRef.adapter;
                    // Batch mode removes the holder from asyncHolders and queues a MoveMutation
                    // for the same index inside one locked block.
                    if (batchMode) {
                        treeRef.checkAsyncMutationState();

                        boolean debugEnabled = DebugFlags.DEBUG_ENABLED;
                        
                        MoveMutation mutation = new MoveMutation(3);
                        mutation.index = startIndex;
                        
                        synchronized (treeRef) {
                            treeRef.hasAsyncMutations = true;
                            treeRef.asyncHolders.remove(startIndex);
                            
                            treeRef.enqueueMutation(mutation);

                            synchronized (treeRef) {
                            }     
                        }
                    } else {
                        // Without batch mode, the tree removes the item directly.
                        treeRef.removeItem(startIndex);
                    }

                    if (debug) {
                        String currentThreadName = Thread.currentThread().getName();
                        this.listener.notifyCreate();
                    }
                }
                break;
        }
        
        // Returns the object to idle, so a repeated execute does nothing until opType is set
        // again. Clearing renderInfos drops the infos that were consumed.
        this.opType = Integer.MAX_VALUE;
        renderInfos.clear();
    }
}
