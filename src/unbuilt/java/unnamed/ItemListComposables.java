/*
 * Compose functions for an item list. itemListBody collects the items and selected ids from the
 * state's flows. It remembers a filtered copy of the items, keeping those whose lifecycle is at
 * least STARTED, or all of them in demo mode. It renders each kept item with a remembered dismiss
 * action and launches an effect that syncs the selection into rowStates. itemListEffects attaches
 * one disposable effect to the lifecycle of every observer in the full list. Each function
 * re-registers itself for restart at the end of its group.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class ItemListComposables {
	public static final void itemListBody(ItemListState stateHolder, ComposeContext composer, int flags) {
		composer.startRestartGroup(294589392);

		// Marks the state argument as changed (4) or unchanged (2)
		int dirty = flags | 2 << (composer.changedInstance(stateHolder) ? 1 : 0);
		boolean notifyRowChange = false;

		// Example: flags 0 and an unchanged state give dirty 2, and 2 & 3 is 2, so the body may be
		// skipped; a changed state gives 4, and 4 & 3 is 0, so it runs.
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			NavHost navHost = NavHosts.current(composer);
			ObservedState itemsState = FlowStates.collectAsState(stateHolder.getUiState().items, composer);

			Iterable items = (List) itemsState.getValue();

			boolean demoMode = (Boolean) composer.consume(DemoModeLocals.DEMO_MODE);
			boolean itemsChanged = composer.changed(items) | composer.changed(demoMode);
			Object field = composer.rememberedValue();
			Object empty = ComposeSentinels.EMPTY;

			// The filtered list is rebuilt only when the items list or demoMode changes, or on
			// first composition.
			if (itemsChanged || field == empty) {
				SnapshotStateList filteredItems = new SnapshotStateList();
				field = filteredItems;
				ArrayList collection = new ArrayList<>();

				for (Object next : items) {
					ObserverItem item = (ObserverItem) next;
					if (demoMode || item.lifecycle.currentState.isAtLeast(LifecycleState.STARTED)) {
						collection.add(next);
					}
				}

				filteredItems.addAll(collection);
				composer.updateRememberedValue(field);
			}

			SnapshotStateList items2 = (SnapshotStateList) field;
			// Effects receive the filtered list together with the full list, so observers below
			// STARTED still get their lifecycle effects.
			itemListEffects(items2, (List) itemsState.getValue(), composer, 0);

			ValueState selectedImageIds = FlowStates.collectAsState(stateHolder.getUiState().selectedIds, composer);
			Object rowField = composer.rememberedValue();

			// rowStates is created once and kept across recompositions; it is shared by every row
			// and by the selection effect.
			if (rowField == empty) {
				rowField = new SnapshotStateList();
				composer.updateRememberedValue(rowField);
			}

			SnapshotStateList rowStates = (SnapshotStateList) rowField;
			composer.startReplaceGroup(-367419233);

			ListIterator iterator3 = items2.listIterator();

			while (iterator3.hasNext()) {
				ObserverItem observer = (ObserverItem) iterator3.next();
				ItemEntry item = (ItemEntry) observer.content;

				// The dismiss action is rebuilt when stateHolder is marked changed or this
				// observer is a new instance.
				boolean detached = ((dirty & 14) == 4 || composer.changedInstance(stateHolder)) | composer.changedInstance(observer);

				Object field_1 = composer.rememberedValue();

				if (detached || field_1 == empty) {
					ItemDismissAction lambda = new ItemDismissAction();
					field_1 = lambda;
					lambda.state = stateHolder;
					lambda.item = observer;
					composer.updateRememberedValue(field_1);
				}

				ItemAction slot = (ItemAction) field_1;
				ItemModel model = item.model;

				ItemRowContent rowContent = new ItemRowContent();
				rowContent.item = observer;
				rowContent.state = stateHolder;
				rowContent.navHost = navHost;
				rowContent.rowStates = rowStates;
				rowContent.entry = item;

				ItemContainer.content(slot, model, ComposableLambdas.rememberLambda(1129586364, rowContent, composer), composer, 384);
			}

			composer.endGroup(false);

			Set selectedIds = (Set) selectedImageIds.getValue();

			boolean changed = composer.changed(selectedImageIds);

			// (dirty & 14) == 4 means the state argument was marked changed for this call.
			if ((dirty & 14) == 4 || composer.changedInstance(stateHolder)) {
				notifyRowChange = true;
			}

			boolean callSync = changed | notifyRowChange;
			Object effectField = composer.rememberedValue();
			if (callSync || effectField == empty) {
				effectField = new SelectionSyncEffect(selectedImageIds, stateHolder, rowStates, null);
				composer.updateRememberedValue(effectField);
			}

			// The effect restarts whenever selectedIds or rowStates differ from the previous keys.
			Effects.launchedEffect(selectedIds, rowStates, (SuspendBlock) effectField, composer);
		} else {
			composer.skipToGroupEnd();
		}

		RestartScope scopeUpdate = composer.endRestartGroup();

		// A null scope means nothing read here can trigger recomposition, so no restart block is
		// stored.
		if (scopeUpdate != null) {
			ItemListRestart blk = new ItemListRestart();

			blk.state = stateHolder;
			scopeUpdate.updateBlock = blk;
		}
	}

	/**
	 * items is the filtered list and items2 the full list; example: both unchanged give 2 | 16 =
	 * 18, and 18 & 0x13 is 18, so the body may be skipped.
	 */
	public static final void itemListEffects(List items, List items2, ComposeContext composer, int flags) {
		composer.startRestartGroup(1537894851);

		int dirty = flags | 2 << (composer.changed(items) ? 1 : 0) | 16 << (composer.changed(items2) ? 1 : 0);

		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			boolean visual = (Boolean) composer.consume(DemoModeLocals.DEMO_MODE);

			// Iterates the full list, so every observer gets an effect on its lifecycle even while
			// it is filtered out of the rows.
			for (ObserverItem item : (List<ObserverItem>) items2) {
				ItemLifecycle state = item.lifecycle;

				// The effect is rebuilt when demo mode changes, when the filtered list is marked
				// changed ((dirty & 6) == 4) or when the observer is a new instance.
				boolean callSync = composer.changed(visual) | (dirty & 6) == 4 | composer.changedInstance(item);

				Object value = composer.rememberedValue();
				if (callSync || value == ComposeSentinels.EMPTY) {
					ItemObserverEffect effect = new ItemObserverEffect();
					value = effect;
					effect.item = item;
					effect.demoMode = visual;
					effect.items = items;
					composer.updateRememberedValue(value);
				}

				Effects.disposableEffect(state, (Function1) value, composer);
			}
		} else {
			composer.skipToGroupEnd();
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			ItemEffectsRestart restart = new ItemEffectsRestart((byte) 0);
			restart.items = items;
			restart.observers = items2;
			endRestartGroup.updateBlock = restart;
		}
	}
}
