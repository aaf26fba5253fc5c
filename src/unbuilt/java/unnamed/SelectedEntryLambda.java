/*
 * Composable content lambda for the selected entry. Unless loading, or unless the state flow's
 * current value is the captured selected item, it replaces the entry with the matching element of
 * the latest item list. It then either emits an empty group or renders the entry through
 * ImageKt.renderSelected with a nested content lambda.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SelectedEntryLambda implements ValueCombiner {
    public StateOwner state;
    public ShareOwner selectedItem;
    public boolean isLoading;
    public SafeMap modifier;
    public StateHolder items;

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        Object item;
        StateOwner stateOwner = this.state;
        ShareOwner shareOwner = this.selectedItem;
        boolean loading = this.isLoading;
        SafeMap safeMap = this.modifier;
        StateHolder stateHolder = this.items;
        Scope scope = (Scope) obj;
        ShareOwner entry = (ShareOwner) obj2;
        GroupComposer composer = (GroupComposer) obj3;
        int changed = ((Integer) obj4).intValue();
        // The flow value is compared with the captured selectedItem, not with the entry argument.
        boolean isCurrent = RuntimeUtils.equalsNullSafe(stateOwner.flow.getValue(), shareOwner);
        if (!loading && !isCurrent) {
            List value = (List) stateHolder.getValue();
            // Searches from the end, so the last equal element of the list is used; if none
            // matches, entry becomes null and the empty branch runs.
            ListIterator listIterator = value.listIterator(value.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    item = listIterator.previous();
                    if (RuntimeUtils.equalsNullSafe(entry, (ShareOwner) item)) {
                        break;
                    }
                } else {
                    item = null;
                    break;
                }
            }
            entry = (ShareOwner) item;
        }
        if (entry == null) {
            // Each branch uses its own group key, so the composer keeps their slots apart when the
            // branch changes.
            composer.startGroup(872360807);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1218785318);
            ContentLambda4 lambda4 = new ContentLambda4();
            lambda4.state = entry;
            lambda4.callback = scope;
            ImageKt.renderSelected(entry, safeMap, SubscriptionUtils.updateSubscription(-1138044367, lambda4, composer), composer, 384);
            composer.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
