/*
 * Static helpers that style a view from a ViewStyle: applyBackground sets a rounded ripple
 * background with separate top and bottom radii, applyMargins sets margins and an optional minimum
 * height, and applyPadding moves vertical padding onto the view when a child RelativeLayout holds
 * a title. For ViewStyle.NONE, applyBackground clears the background and the other two do nothing.
 * collectSelectableViews walks a view tree to gather visible Sized2 views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public abstract class ViewStyler {
    public static void applyBackground(View view, ViewStyle style) {
        if (style == ViewStyle.NONE) {
            view.setBackground(null);
        } else {
            float topCornerRadius = style.topCornerRadius;
            float bottomCornerRadius = style.bottomCornerRadius;
            // Corner radii are x,y pairs clockwise from top-left, so the first four entries round
            // the top corners and the last four the bottom ones.
            view.setBackground(createRippleDrawable(view.getContext(), new float[]{topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius}, style.rippleColor));
        }
    }

    public static void applyMargins(View view, ViewStyle style) {
        if (style != ViewStyle.NONE) {
            // The view's layout params must be MarginLayoutParams, or the cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int horizontal = style.marginHorizontal;
            layoutParams.setMargins(horizontal, style.marginTop, horizontal, style.marginBottom);
            view.setLayoutParams(layoutParams);
            int minHeight = style.minHeight;
            // -1 means no minimum height is set, leaving the view's own.
            if (minHeight != -1) {
                view.setMinimumHeight(minHeight);
            }
        }
    }

    public static void applyPadding(View view, ViewStyle style) {
        if (style != ViewStyle.NONE && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                // Only the first RelativeLayout child holding android.R.id.title is handled: its
                // padding is zeroed, the parent takes paddingVertical top and bottom while keeping
                // its left and right padding, and the loop stops.
                if (childAt instanceof RelativeLayout && childAt.findViewById(android.R.id.title) != null) {
                    childAt.setPadding(0, 0, 0, 0);
                    view.setPadding(view.getPaddingLeft(), style.paddingVertical, view.getPaddingRight(), style.paddingVertical);
                    return;
                }
            }
        }
    }

    public static RippleDrawable createRippleDrawable(Context context, float[] radii, int color) {
        float alpha = context.getResources().getFloat(2131231261);
        // The hover color is the themed color at the alpha from a float resource, composited over
        // color; for example, alpha 0.08 gives (int)(0.08 * 255) = 20.
        int[] colors = {ColorUtils5.compositeOver(ColorUtils5.withAlpha(ColorUtils3.getColorFromValue(context, ThemeUtils.requireThemeValue(2131034571, context, "SemanticColorUtils")), (int) (alpha * 255.0F)), color), color};
        // States are matched in order, so hovered takes the first color and the empty set catches
        // every other state with plain color.
        int[][] states = {{android.R.attr.state_hovered}, new int[0]};
        ColorStateList stateList = new ColorStateList(states, colors);
        GradientDrawable fillDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, rounded by the radii.
        fillDrawable.setShape(0);
        fillDrawable.setColor(stateList);
        fillDrawable.setCornerRadii(radii);
        // The mask is opaque white (-1 is 0xFFFFFFFF) with the same radii, so the ripple stays
        // inside the rounded shape.
        ColorStateList overlayList = ColorStateList.valueOf(-1);
        GradientDrawable overlayDrawable = new GradientDrawable();
        overlayDrawable.setShape(0);
        overlayDrawable.setColor(overlayList);
        overlayDrawable.setCornerRadii(radii);
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlHighlight});
        ColorStateList highlight;
        // recycle runs in finally so the TypedArray is released even if reading fails.
        try {
            highlight = attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }
        // Without a themed colorControlHighlight the ripple color is 0, fully transparent.
        ColorStateList rippleList = highlight == null ? ColorStateList.valueOf(0) : highlight;
        return new RippleDrawable(rippleList, fillDrawable, overlayDrawable);
    }

    public static void collectSelectableViews(View view, ArrayList views) {
        // A visible Sized2 is collected whole, and its children are not
        // searched.
        if (view instanceof Sized2 && view.getVisibility() == View.VISIBLE) {
            views.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSelectableViews(group.getChildAt(i), views);
            }
        }
    }
}
