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
        Object obj5;
        StateOwner stateOwner = this.state;
        ShareOwner shareOwner = this.selectedItem;
        boolean z = this.isLoading;
        SafeMap safeMap = this.modifier;
        StateHolder stateHolder = this.items;
        Scope scope = (Scope) obj;
        ShareOwner shareOwner2 = (ShareOwner) obj2;
        GroupComposer composer = (GroupComposer) obj3;
        int col1 = ((Integer) obj4).intValue();
        boolean equalsNullSafe = RuntimeUtils.equalsNullSafe(stateOwner.flow.getValue(), shareOwner);
        if (!z && !equalsNullSafe) {
            List value = (List) stateHolder.getValue();
            ListIterator listIterator = value.listIterator(value.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    obj5 = listIterator.previous();
                    if (RuntimeUtils.equalsNullSafe(shareOwner2, (ShareOwner) obj5)) {
                        break;
                    }
                } else {
                    obj5 = null;
                    break;
                }
            }
            shareOwner2 = (ShareOwner) obj5;
        }
        if (shareOwner2 == null) {
            composer.startGroup(872360807);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1218785318);
            ContentLambda4 lambda4 = new ContentLambda4();
            lambda4.state = shareOwner2;
            lambda4.callback = scope;
            ImageKt.renderSelected(shareOwner2, safeMap, SubscriptionUtils.updateSubscription(-1138044367, lambda4, composer), composer, 384);
            composer.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
