/*
 * RecyclerView decoration that, on every draw pass, gives each attached child a ripple background
 * and a theme tint. The background shape is picked from four drawables by comparing the child's
 * index among attached children, not its adapter position, with the adapter's item count. The
 * ripple color comes from the theme's colorControlHighlight.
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

import java.util.Objects;

public final class RippleItemDecoration extends DecorationBase {
    public Context context;

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        ListAdapterBase adapter = recyclerView.M();
        // Fails with a NullPointerException when the RecyclerView has no adapter.
        Objects.requireNonNull(adapter);
        int itemCount = adapter.getItemCount();
        // Example: with three items, child 0 gets the first shape, child 1 the middle one and
        // child 2 the last; a single item always gets the single shape.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // The background and tint are rebuilt for each child on every onDraw call, not cached.
            Context context = this.context;
            // Single, first, last and middle items each get their own background shape.
            GradientDrawable drawable =
                    (GradientDrawable) ResourceUtils.getDrawable(
                            context,
                            itemCount == 1
                                    ? 2131298015
                                    : (i != 0)
                                            ? (i == itemCount - 1)
                                                    ? 2131298016
                                                    : 2131298014
                                            : 2131298017);
            TypedValue typedValue = new TypedValue();
            // Passing true resolves theme references, so typedValue.data holds the color itself.
            context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            ColorStateList colorStateList = ColorStateList.valueOf(typedValue.data);
            // With no mask layer, the ripple is bounded by the shape drawable's content.
            RippleDrawable rippleDrawable =
                    new RippleDrawable(
                            colorStateList,
                            drawable,
                            null);
            child.setBackground(rippleDrawable);
            child.setBackgroundTintList(
                    ColorStateList.valueOf(
                            ColorUtils3.getColorFromValue(
                                    context,
                                    ThemeValues.requireThemeValue(
                                            2131034619,
                                            context,
                                            "SemanticColorUtils"))));
        }
    }
}
