/*
 * Compose functions that render the back-stack entries of an EventSource. renderTabList keeps a
 * remembered SnapshotStateList of entries at least STARTED, or all entries when forceVisible is
 * set. It passes that list and the full list to collectTabEffects, where each entry's lifecycle
 * effect keeps the list current. It then shows one overlay per listed entry and runs an effect
 * that reconciles the transitions set with a pending list. Both functions follow the composer
 * protocol: a restart group, skipping when inputs are unchanged, remembered slots read in a fixed
 * order, and a restart block that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Composable functions that show the entries of an {@link EventSource}.
 */
public abstract class TabListComposables {

    /**
     * Renders the entries of the source that are started (or all of them when
     * {@link CompositionFlags#forceVisible} is set) and keeps the pending entries in sync.
     */
    public static final void renderTabList(final EventSource source, SlotComposer composer, final int changed) {
        // Paired with endRestartGroup below; the group key must stay fixed for recomposition to
        // find this group.
        composer.startRestartGroup(294589392);
        // Bit 4 marks source changed and 2 unchanged. The second argument to shouldExecute is
        // false only when the low two bits equal 2, so the body may be skipped only then.
        int flags = changed | (composer.changedInstance(source) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeScope scope = ComposeScopes.rememberScope(composer);

            // Observe the entry list and the pending set from EventSource
            ValueHolder6 tabsState =
                    RememberedStateHolder.rememberSharedState(source.getState().backStack, composer);
            List tabs = (List) tabsState.getValue();

            boolean forceVisible = ((Boolean) composer.consume(CompositionFlags.forceVisible)).booleanValue();

            boolean tabsChanged = composer.changed(tabs);
            // Remembered slots are read in call order, so adding, removing or reordering remember
            // calls here shifts every later slot.
            Object remember = composer.rememberedValue();
            Object empty = SharedObjectHolder.sharedObject;
            // The filtered list is rebuilt only when the back-stack list changes or on first
            // composition; otherwise the list the lifecycle effects update is kept.
            if (tabsChanged || remember == empty) {
                SnapshotStateList<ShareOwner> mutable = new SnapshotStateList<>();
                remember = mutable;
                ArrayList arrayList = new ArrayList();
                for (Object tab : tabs) {
                    ShareOwner tabGroup = (ShareOwner) tab;
                    // An entry whose lifecycle state is not at least STARTED is left out unless
                    // forceVisible is true.
                    boolean keep = forceVisible || tabGroup.lifecycle.currentState.isAtLeast(LifecycleState.STARTED);
                    if (keep) {
                        arrayList.add(tab);
                    }
                }
                mutable.addAll(arrayList);
                composer.updateRememberedValue(remember);
            }
            SnapshotStateList<ShareOwner> filteredTabs = (SnapshotStateList<ShareOwner>) remember;

            // The full list is read again from tabsState, so effects cover every entry and not
            // only the filtered ones.
            collectTabEffects(filteredTabs, (List) tabsState.getValue(), composer, 0);

            ValueHolder7 selectedIdsState =
                    RememberedStateHolder.rememberSharedState(source.getState().transitions, composer);

            Object remember2 = composer.rememberedValue();
            // The pending list is remembered once with no key, so it survives changes to source.
            if (remember2 == empty) {
                remember2 = new SnapshotStateList();
                composer.updateRememberedValue(remember2);
            }
            SnapshotStateList selectedIds = (SnapshotStateList) remember2;

            // The loop runs in its own replace group, closed by composer.end(false), so the number
            // of entries may vary between compositions.
            composer.startReplaceGroup(-367419233);
            for (ShareOwner tabGroup : filteredTabs) {
                EntryDestination keySelector = (EntryDestination) tabGroup.destination;
                // (flags & 14) == 4 means the caller already marked source changed. Otherwise the
                // composer is asked. The refresh task is recreated when either source or the entry
                // changes.
                boolean keyChanged = ((flags & 14) == 4 || composer.changedInstance(source)) | composer.changedInstance(tabGroup);
                Object remember3 = composer.rememberedValue();
                if (keyChanged || remember3 == empty) {
                    KeyedRefreshTask refreshTask = new KeyedRefreshTask();
                    remember3 = refreshTask;
                    refreshTask.source = source;
                    refreshTask.entry = tabGroup;
                    composer.updateRememberedValue(remember3);
                }
                Supplier2 lambdaProvider = (Supplier2) remember3;
                ToolbarState toolbarState = keySelector.toolbarState;
                // Created anew on each pass and handed to updateSubscription under a fixed key,
                // which carries the latest captured values into the overlay content.
                DelegatingNavSource delegatingNavSource = new DelegatingNavSource();
                delegatingNavSource.entry = tabGroup;
                delegatingNavSource.source = source;
                delegatingNavSource.scope = scope;
                delegatingNavSource.pendingEntries = selectedIds;
                delegatingNavSource.destination = keySelector;

                OverlayHost.show(lambdaProvider, toolbarState, SubscriptionUtils.updateSubscription(1129586364, delegatingNavSource, composer), composer, 384);
            }
            composer.end(false);

            Set currentSelected = (Set) selectedIdsState.getValue();
            // The reconciling effect is recreated when the transitions state or source changes.
            boolean effectChanged = composer.changed(selectedIdsState) | ((flags & 14) == 4 || composer.changedInstance(source));
            Object key = composer.rememberedValue();
            if (effectChanged || key == empty) {
                key = new PendingEntriesEffect(selectedIdsState, source, selectedIds, null);
                composer.updateRememberedValue(key);
            }
            // Keyed on the current transitions set and the pending list, so the effect reruns when
            // either key changes.
            ComposeHelpers2.rememberTwoKeyedNode(currentSelected, selectedIds, (EffectBlock) key, composer);
        } else {
            composer.skipToGroupEnd();
        }

        // A null result means no restart is needed. Otherwise the restart block calls this
        // function again with the same source.
        FlowResultMarker endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContinuationRelay relay = new ContinuationRelay();
            relay.source = source;
            endRestartGroup.restartBlock = relay;
        }
    }

    /**
     * Attaches a lifecycle effect to every entry in {@code allTabs} that updates
     * {@code filteredTabs} as the entry's lifecycle changes.
     */
    public static final void collectTabEffects(
            final List<ShareOwner> filteredTabs,
            final List<ShareOwner> allTabs,
            SlotComposer composer,
            final int changed) {
        composer.startRestartGroup(1537894851);
        // Bits 4 and 2 mark filteredTabs changed or unchanged, and bits 32 and 16 do the same for
        // allTabs. (flags & 19) equals 18 only when both are unchanged and bit 1 is clear, and
        // only then may the body be skipped.
        int flags = changed | (composer.changed(filteredTabs) ? 4 : 2) | (composer.changed(allTabs) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            boolean forceVisible = ((Boolean) composer.consume(CompositionFlags.forceVisible)).booleanValue();
            // One remembered effect per entry, in list order, so the slots follow the order of
            // allTabs.
            for (ShareOwner tabGroup : allTabs) {
                EntryLifecycle registry = tabGroup.lifecycle;

                // An effect is recreated when forceVisible changes, when filteredTabs was marked
                // changed, or when the entry instance changes.
                boolean stateChanged = composer.changedFlag(forceVisible)
                        | ((flags & 6) == 4)
                        | composer.changedInstance(tabGroup);
                Object effectLambda = composer.rememberedValue();
                if (stateChanged || effectLambda == SharedObjectHolder.sharedObject) {
                    EntryLifecycleEffect effect = new EntryLifecycleEffect();
                    effectLambda = effect;
                    effect.entry = tabGroup;
                    effect.forceVisible = forceVisible;
                    effect.visibleEntries = filteredTabs;
                    composer.updateRememberedValue(effectLambda);
                }
                // Keyed on the entry's lifecycle object, so a new registry restarts its effect.
                ComposeHelpers2.rememberKeyed(registry, (Function1) effectLambda, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }

        FlowResultMarker endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries both lists, so a restart calls collectTabEffects again
            // with the same arguments.
            ComposableContent2 content = new ComposableContent2((byte) 0);
            content.firstArg = filteredTabs;
            content.secondArg = allTabs;
            endRestartGroup.restartBlock = content;
        }
    }
}
