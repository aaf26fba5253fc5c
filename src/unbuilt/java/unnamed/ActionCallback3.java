/*
 * Callback that unboxes its Integer argument and forwards it, with the stored item, host value and
 * position, to the presenter's handleAction, returning the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionCallback3 implements Function1 {
    public ListPresenter presenter;
    public DetailProvider item;
    public ValueHolder host;
    public int position;

    @Override
    public final Object invoke(Object obj) {
        ListPresenter listPresenter = this.presenter;
        DetailProvider detailProvider = this.item;
        ValueHolder valueHolder = this.host;
        int itemPosition = this.position;
        int intValue = (Integer) obj;
        // host.value is read when the callback runs, not when it is built.
        listPresenter.handleAction(detailProvider, valueHolder.value, itemPosition, intValue);
        return UnitValue.INSTANCE;
    }
}
