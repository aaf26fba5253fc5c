/*
 * Composable that gives its body a PinnableItem for one list entry through a composition local.
 * The item is remembered per key and item list and receives the current index on every run. It
 * tracks the enclosing pinnable container in a snapshot state and is handed to a disposable
 * effect. The body is then composed with the local set to this item. If the group is skipped
 * nothing is rebuilt, and the restart scope gets a lambda that reruns this function with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function1;

public abstract class ProvideLocalState {
    public static final void provideLocalState(Object key, int index, PinnedItemList itemList, TwoArgLambda body, GroupComposer composer, int changed) {
        composer.startRestartGroup(872548579);
        int dirty;
        // Bits 0 to 2 describe key: if the caller left them empty, 4 is set when the instance
        // changed and 2 when it did not.
        if ((changed & 6) == 0) {
            dirty = 2 << (composer.changedInstance(key) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // index uses the same scheme in bits 4 to 6 (32 changed, 16 same), while itemList always
        // ORs in 256 or 128 whatever changed says.
        int flags = ((changed & 0x30) == 0 ? dirty | 16 << (composer.changed(index) ? 1 : 0) : dirty) | 128 << (composer.changedInstance(itemList) ? 1 : 0);
        boolean fallback = false;
        // The body may be skipped only when (flags & 0x93) equals 146, that is 2|16|128, meaning
        // key, index and itemList are all reported unchanged.
        if (composer.shouldRun(flags & 1, (flags & 0x93) != 146)) {
            // A new item is needed when key changed, or itemList is flagged changed (256) or
            // reported changed by the composer.
            boolean invalid = composer.changed(key) | ((flags & 0x380) == 256 || composer.changed(itemList) ? true : fallback);
            Object remembered = composer.rememberedValue();
            PinnableItem parentHandle = null;
            Object empty = ComposerSentinels.EMPTY;
            // EMPTY marks a slot never filled, so the first composition always creates the item.
            if (invalid || remembered == empty) {
                PinnableItem created = new PinnableItem();
                remembered = created;
                created.key = key;
                created.itemList = itemList;
                // The -1 index is overwritten right below with the real index.
                created.index = -1;
                created.parentContainer = SnapshotStates.newMutableState(null);
                composer.updateRememberedValue(remembered);
            }
            PinnableItem item = (PinnableItem) remembered;
            item.index = index;
            ParcelableSnapshotMutableState parentState = item.parentContainer;
            CompositionLocalKey local = PinnableLocals.LOCAL_PINNABLE_CONTAINER;
            // Reads the enclosing container before this composable provides itself as the new
            // value of the same local.
            PinnableItem parent = (PinnableItem) composer.consume(local);
            SnapshotFrame previous = SnapshotControl.currentSnapshot();
            Function1 readObserver;
            if (previous != null) {
                readObserver = previous.readObserver();
            } else {
                readObserver = null;
            }
            // Parent tracking runs with reads unobserved, and the finally block restores the
            // previous snapshot state even if releasing or pinning throws.
            SnapshotFrame current = SnapshotControl.enterUnobserved(previous);
            try {
                // Re-pin on the new parent container while this item is pinned
                if (parent != (PinnableItem) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only a pinned item moves its pin: the old parent handle is released, then
                    // the new parent is pinned, or the handle is cleared when there is no parent.
                    if (item.pinCount > 0) {
                        PinnableItem handle = item.parentHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        if (parent != null) {
                            parent.pin();
                            parentHandle = parent;
                        }
                        item.parentHandle = parentHandle;
                    }
                }
            } finally {
                SnapshotControl.exitUnobserved(previous, current, readObserver);
            }
            boolean itemChanged = composer.changed(item);
            Object rememberedDisposer = composer.rememberedValue();
            // The disposer is rebuilt whenever the item instance changes, so the effect always
            // refers to the current item.
            if (itemChanged || rememberedDisposer == empty) {
                PinnableItemDisposer disposer = new PinnableItemDisposer();
                rememberedDisposer = disposer;
                disposer.item = item;
                composer.updateRememberedValue(rememberedDisposer);
            }
            EffectHelpers.disposableEffect(item, (Function1) rememberedDisposer, composer);
            LocalProviders.provide(local.provides(item), body, composer, 56);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing can restart this group, so no rerun lambda is stored.
        if (scope != null) {
            ProvideLocalStateRestart restart = new ProvideLocalStateRestart();
            restart.key = key;
            restart.index = index;
            restart.itemList = itemList;
            restart.content = body;
            restart.changed = (short) changed;
            scope.block = restart;
        }
    }
}
