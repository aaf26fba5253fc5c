/*
 * Gives grouped backgrounds to list rows. Each visible child whose view type is not a background
 * type gets a drawable chosen by whether its adapter neighbours end the group. That drawable is
 * wrapped in a ripple coloured from the theme's colorControlHighlight, and the view is tinted with
 * getTintColor. Subclasses can override isBackgroundType and getTintColor to change which types
 * split groups and the tint used.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBackgroundDecoration extends DecorationBase {
    public final Context context;

    public ItemBackgroundDecoration(Context context) {
        this.context = context;
    }

    @Override
    public final void drawItemBackgrounds(Canvas canvas, RecyclerView parent, RecyclerState state) {
        ListAdapterBase adapter = parent.M();
        int itemCount = adapter.getItemCount();

        for (int i = 0; i < parent.getChildCount(); ++i) {
            View childView = parent.getChildAt(i);
            int childPosition = RecyclerView.P(childView);
            // Position -1 and positions at or past the item count are skipped, so the neighbour
            // lookups at childPosition - 1 and + 1 below stay inside the adapter.
            if (childPosition != -1 && childPosition < itemCount) {
                if (!this.isBackgroundType(adapter.getItemViewType(childPosition))) {
                    // A row starts a group when it is first in the list or follows a
                    // background-type row, and ends one when it is last or precedes such a row.
                    // For example, with types [1, 0, 0, 1], position 1 gets the first-item
                    // drawable and position 2 the last-item drawable, while a row that both starts
                    // and ends a group gets the single-item drawable.
                    boolean first = childPosition == 0 || this.isBackgroundType(adapter.getItemViewType(childPosition - 1));
                    boolean last = childPosition == itemCount - 1 || this.isBackgroundType(adapter.getItemViewType(childPosition + 1));
                    int resId;
                    if (first) {
                        if (last) {
                            resId = R.drawable.preference_single_item_background;
                        } else {
                            resId = R.drawable.preference_first_item_background;
                        }
                    } else if (last) {
                        resId = R.drawable.preference_last_item_background;
                    } else {
                        resId = R.drawable.preference_regular_item_background;
                    }

                    if (childView != null) {
                        TypedValue typedValue = new TypedValue();
                        // A new drawable and ripple are built for each qualifying child on every
                        // pass; the ripple wraps the item drawable as its content with no mask.
                        GradientDrawable background = (GradientDrawable) ResourceUtils.getDrawable(this.context, resId);
                        this.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
                        ColorStateList colorStateList = ColorStateList.valueOf(typedValue.data);
                        RippleDrawable backgroundWithRipple = new RippleDrawable(colorStateList, background, null);
                        childView.setBackground(backgroundWithRipple);
                        childView.setBackgroundTintList(ColorStateList.valueOf(this.getTintColor()));
                    }
                }
            }
        }

    }

    public int getTintColor() {
        return SemanticColorUtils.getBgColorOverlay(this.context);
    }

    public boolean isBackgroundType(int viewType) {
        // View types 1 to 5 split groups and get no background of their own; every other type is
        // grouped.
        return viewType == 1 || viewType == 2 || viewType == 3 || viewType == 4 || viewType == 5;
    }
}
