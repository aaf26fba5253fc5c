/*
 * Static helpers for preference screens and their drawables. getAllPreferences walks the screen's
 * top-level children, and collectPreferences recurses into PageZoomOwner groups. Both skip
 * children whose s0 flag is false and produce a flat pre-order list. Other helpers build an
 * animated checked/unchecked drawable, tint a drawable with a color list's default, clear
 * preference flags based on styled attributes, and run a selection with disk reads permitted.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;

public abstract class PreferenceUtils {
    public static void runWithDiskReadsAllowed(HighlightPreference pref, int index) {
        // Lifts the disk-read restriction for this thread only; the finally block restores the
        // previous policy even if selectIndex throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            pref.selectIndex(index);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public static void collectPreferences(Preference pref, ArrayList list) {
        // pref is added before its children, so a parent always precedes its descendants. pref
        // itself is not checked for s0; only the children are.
        list.add(pref);
        if (pref instanceof PageZoomOwner) {
            PageZoomOwner group = (PageZoomOwner) pref;
            for (int i = 0; i < group.L0.size(); i++) {
                Preference inner = group.j0(i);
                if (inner.s0) {
                    collectPreferences(inner, list);
                }
            }
        }
    }

    public static AnimatedStateListDrawable createAnimatedCheckDrawable(Context ctx) {
        ArrayList arrState = new ArrayList();
        ArrayList arrTransition = new ArrayList();

        // The list is empty here, so the checked item gets id 1 and the unchecked item gets 2. The
        // two transitions are linked by these ids.
        int stateIdx = arrState.size() + 1;
        int[] intState = { android.R.attr.state_checked};

        StateItem item = new StateItem();
        item.resId = 2131297265;
        item.states = intState;
        item.stateId = stateIdx;
        arrState.add(item);

        int stateUncheckedIdx = arrState.size() + 1;
        // An empty state set matches every state, so it has to come after the checked item;
        // otherwise the checked drawable would never be chosen.
        int[] intStateUnchecked = {};

        StateItem item2 = new StateItem();
        item2.resId = 2131297267;
        item2.states = intStateUnchecked;
        item2.stateId = stateUncheckedIdx;
        arrState.add(item2);

        TransitionItem transitionItem = new TransitionItem();
        transitionItem.resId = 2131298531;
        transitionItem.fromId = stateIdx;
        transitionItem.toId = stateUncheckedIdx;
        arrTransition.add(transitionItem);

        TransitionItem transitionItem2 = new TransitionItem();
        transitionItem2.resId = 2131298532;
        transitionItem2.fromId = stateUncheckedIdx;
        transitionItem2.toId = stateIdx;
        arrTransition.add(transitionItem2);

        AnimatedStateListDrawable asld = new AnimatedStateListDrawable();

        StateItem[] intState2 = (StateItem[]) arrState.toArray((StateItem[]) new StateItem[0]);
        for (StateItem sp: intState2) {
            asld.addState(sp.states, ResourceUtils.getDrawable(ctx, sp.resId), sp.stateId);
        }

        TransitionItem[] trState2 = (TransitionItem[]) arrTransition.toArray((TransitionItem[]) new TransitionItem[0]);
        for (TransitionItem sp : trState2) {
            // Each transition drawable is cast to Animatable, so a resource that is not animatable
            // fails with ClassCastException. The false argument makes the transition
            // non-reversible.
            asld.addTransition(sp.fromId, sp.toId, (Drawable & Animatable) ResourceUtils.getDrawable(ctx, sp.resId), false);
        }

        // One tint list is applied to every state and transition drawable.
        ColorStateList csl = ctx.getColorStateList(2131165551);
        asld.setTintList(csl);

        return asld;
    }

    public static Drawable getTintedDrawable(Context ctx, int resId, int colorId) {
        Drawable draw = ResourceUtils.getDrawable(ctx, resId);
        // Only the list's default color is used, so colors for specific states are ignored. SRC_IN
        // keeps the drawable's alpha and replaces its color.
        int color = ctx.getColorStateList(colorId).getDefaultColor();
        draw.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return draw;
    }

    public static ArrayList getAllPreferences(PreferenceScreen preScreen) {
        ArrayList arrlist = new ArrayList();
        // A null screen gives an empty list.
        if (preScreen != null) {
            for (int i = 0; i < preScreen.L0.size(); i++) {
                Preference pref = preScreen.j0(i);
                if (pref.s0) {
                    collectPreferences(pref, arrlist);
                }
            }
        }
        return arrlist;
    }

    public static void applyDefaultAttributes(Context ctx, AttributeSet attrSet, Preference pref) {
        TypedArray prAttr = ctx.obtainStyledAttributes(attrSet, StyleableIds.preferenceAttributes);
        // The flag is cleared only when neither styleable index of a pair has a value, so a value
        // at either index keeps it.
        if (!prAttr.hasValue(24) && !prAttr.hasValue(15)) {
            pref.S(false);
        }
        if (!prAttr.hasValue(29) && !prAttr.hasValue(1)) {
            pref.n0 = false;
        }
        // The TypedArray must not be read after recycle.
        prAttr.recycle();

    }
}
