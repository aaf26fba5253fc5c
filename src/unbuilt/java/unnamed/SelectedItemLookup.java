/*
 * Four-argument composable lambda that decides which entry to render inside a transition scope.
 * Unless the lambda is marked selected, or the holder's current entry equals the captured key, the
 * passed entry is replaced by the last equal entry in the selection state's list, or by null if
 * the list holds none. A null entry composes an empty group; otherwise the entry is rendered with
 * the captured content and a transition lambda bound to the entry and the scope.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SelectedItemLookup implements FourArgLambda {
    public NavigationState stateHolder;
    public EntryKey currentKey;
    public boolean selected;
    public Content navController;
    public EntriesState selectionState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavigationState holder = this.stateHolder;
        EntryKey key = this.currentKey;
        boolean isSelected = this.selected;
        Content content = this.navController;
        EntriesState state = this.selectionState;
        TransitionScope scope = (TransitionScope) obj;
        EntryKey entry = (EntryKey) obj2;
        GroupComposer composer = (GroupComposer) obj3;
        Integer changed = (Integer) obj4;
        // The current entry is compared with the captured key, not with the entry passed in.
        boolean isCurrent = Equality.areEqual(holder.currentEntry.getValue(), key);
        if (!isSelected && !isCurrent) {
            // Take the last entry in the list equal to the given one, or null if none is
            List items = (List) state.getValue();
            // Starting the iterator at size() walks from the end, so the first match found is the
            // last equal entry in the list.
            ListIterator listIterator = items.listIterator(items.size());
            while (true) {
                Object item;
                if (listIterator.hasPrevious()) {
                    item = listIterator.previous();
                    if (!Equality.areEqual(entry, (EntryKey) item)) {
                        continue;
                    }
                } else {
                    item = null;
                }
                entry = (EntryKey) item;
                break;
            }
        }
        // Separate group keys for the two branches let the composer tell the empty case from the
        // rendered one.
        if (entry == null) {
            composer.startGroup(872360807);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1218785318);
            EntryTransitionLambda lambda = new EntryTransitionLambda();
            lambda.entry = entry;
            lambda.scope = scope;
            EntryContentRenderer.renderEntry(entry, content, LambdaFactory.create(-1138044367, lambda, composer), composer, 384);
            composer.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
