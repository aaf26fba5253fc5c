/*
 * Pushes PropertyModel changes into a RecyclerView for the keys it knows. ITEM_ANIMATOR true
 * brings back the ItemAnimatorBase kept under tag 2130773800, and false stores Q0 there. Each of
 * the eleven listed item keys makes every adapter item report a change, and any other key does
 * nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.modelutil.PropertyModel;

public final class RecyclerViewPropertyBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object modelArg, Object viewArg, Object keyArg) {
        PropertyModel model = (PropertyModel) modelArg;
        RecyclerView view = (RecyclerView) viewArg;
        TextHolder key = (TextHolder) keyArg;
        NamedKey itemAnimatorKey = RecyclerViewKeys.ITEM_ANIMATOR;
        if (key == itemAnimatorKey) {
            // A disabled animator is parked in a view tag so it can be restored later.
            if (model.i(itemAnimatorKey)) {
                // Restores only when Q0 is empty, so a repeated true does not replace a live
                // animator with the tag's value.
                if (view.Q0 == null) {
                    view.A0((ItemAnimatorBase) view.getTag(2130773800));
                    view.setTag(2130773800, null);
                }
            } else {
                ItemAnimatorBase itemAnimator = view.Q0;
                // Stores only when Q0 holds one, so a second false does not overwrite the saved
                // animator with null.
                if (itemAnimator != null) {
                    view.setTag(2130773800, itemAnimator);
                    view.A0(null);
                }
            }
        } else if (key == RecyclerViewKeys.ITEM_APPEARANCE || key == RecyclerViewKeys.ITEM_LAYOUT || key == RecyclerViewKeys.ITEM_CONTENT || key == RecyclerViewKeys.ITEM_STATE || key == RecyclerViewKeys.ITEM_STYLE || key == RecyclerViewKeys.ITEM_THEME || key == RecyclerViewKeys.ITEM_SIZE || key == RecyclerViewKeys.ITEM_SPACING || key == RecyclerViewKeys.ITEM_COLORS || key == RecyclerViewKeys.ITEM_DECORATION || key == RecyclerViewKeys.ITEM_MODE) {
            ListAdapterBase listAdapter = view.M();
            int count = view.M().getItemCount();
            // The range starts at 0 and spans the full item count, with no payload; an empty
            // adapter gives a range of 0.
            listAdapter.notifier.notifyRangeChanged(0, count, null);
        }
    }
}
