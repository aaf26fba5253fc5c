/*
 * Applies one changed model property to the tab list editor layout. The key is compared by
 * identity against each constant in ValueTypes in turn; the first match updates the matching view
 * and returns, and an unmatched key changes nothing. Values are read with the accessor for their
 * kind: e and f for ints, i for booleans, h for objects. The visibility branch works in pairs:
 * showing saves the accessibility and focus settings of the sibling views into two maps, and
 * hiding restores them from those maps and then clears them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.chromium.chrome.browser.tasks.tab_management.TabListEditorActionViewLayout;
import org.chromium.chrome.browser.tasks.tab_management.TabListEditorLayout;
import org.chromium.chrome.browser.tasks.tab_management.TabListEditorToolbar;
import org.chromium.components.browser_ui.widget.NumberRollView;
import org.chromium.ui.modelutil.PropertyModel;

public final class EditorPropertyBinder implements ThreeArgConsumer {
    @Override
    public void bind(Object model, Object view, Object propertyKey) {
        PropertyModel value = (PropertyModel) model;
        TabListEditorLayout layout = (TabListEditorLayout) view;
        TextHolder composerProperties = (TextHolder) propertyKey;

        CodedMessageException floatType = ValueTypes.nullType;

        if (floatType == composerProperties) {
            TabListEditorActionViewLayout actionViewLayout =
                    (TabListEditorActionViewLayout) layout.findViewById(2130772142);
            // The mode is stored and b() is called so the action view acts on it. Mode 2 picks one
            // string and plural resource pair for the selection counter, and any other mode picks
            // the other pair.
            int mode = value.f(ValueTypes.nullType);
            actionViewLayout.g0 = mode;
            actionViewLayout.b();

            SelectionToolbar toolbar = layout.r0;
            NumberRollView rollView = toolbar.selectionCounter;
            boolean isMultiMode = mode == 2;

            if (isMultiMode) {
                rollView.c0 = rollView.getResources().getString(2132022627);
                rollView.b0 = 2131886141;
            } else {
                rollView.c0 = rollView.getResources().getString(2132022628);
                rollView.b0 = 2131886254;
            }
            return;
        }

        ObjectKey propType = ValueTypes.boolType;

        if (propType == composerProperties) {
            TabListEditorActionViewLayout actionViewLayout = layout.r0.y1;
            View.OnClickListener listener = (View.OnClickListener) value.h(ValueTypes.boolType);
            actionViewLayout.a0.setOnClickListener(listener);
            return;
        }

        NamedKey shortType = ValueTypes.shortType;

        if (shortType == composerProperties) {
            TabListEditorActionViewLayout actionViewLayout = layout.r0.y1;
            boolean i = value.i(ValueTypes.shortType);
            // b() runs only when the flag actually changes, so repeating the same value does no
            // extra work.
            if (actionViewLayout.b0 != i) {
                actionViewLayout.b0 = i;
                actionViewLayout.b();
            }
            return;
        }

        NamedKey byteType = ValueTypes.byteType;

        if (byteType == composerProperties) {
            TabListEditorActionViewLayout actionViewLayout = layout.r0.y1;
            boolean i = value.i(ValueTypes.byteType);
            // As above, only a changed c0 triggers b().
            if (actionViewLayout.c0 != i) {
                actionViewLayout.c0 = i;
                actionViewLayout.b();
            }
            return;
        }

        NamedKey longType = ValueTypes.longType;

        if (longType == composerProperties) {
            TabListEditorToolbar toolbar = layout.r0;
            boolean i = value.i(ValueTypes.longType);

            // The flag goes to e0 and also selects one of two background resources for x1.
            toolbar.e0(i);
            toolbar.x1.setBackgroundResource(i ? 2131296808 : 2131298506);
            return;
        }

        NamedKey floatType2 = ValueTypes.floatType;

        if (floatType2 == composerProperties) {
            boolean toggle = value.i(ValueTypes.floatType);

            // Showing: each child of s0 is hidden from accessibility together with its
            // descendants, and child groups block descendant focus. The old values are saved first
            // so that hiding can restore them. The layout is then added to t0, and a listener is
            // set to watch u0's hierarchy changes.
            if (toggle) {
                HashMap saveMap = layout.x0;
                ViewGroup group = layout.s0;

                for (int k = 0; k < group.getChildCount(); k++) {
                    View child = group.getChildAt(k);
                    saveMap.put(child, child.getImportantForAccessibility());
                    child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

                    if (child instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) child;
                        layout.y0.put(vg, vg.getDescendantFocusability());
                        vg.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    }
                }

                // s0 itself is saved and marked not important, but its descendants are not hidden.
                saveMap.put(group, group.getImportantForAccessibility());
                group.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                group = layout.t0;
                group.addView(layout);

                ViewGroup observed = layout.u0;
                HierarchyChangeListener listener = new HierarchyChangeListener();
                listener.layout = layout;
                observed.setOnHierarchyChangeListener(listener);
                return;
            }

            // Hiding: the layout is taken out of t0 before the saved settings are put back.
            layout.t0.removeView(layout);

            HashMap focusMap = layout.y0;
            HashMap accMap = layout.x0;
            ViewGroup group = layout.s0;

            // Children missing from the maps, such as ones added while shown, fall back to auto
            // importance and before-descendants focus.
            for (int k = 0; k < group.getChildCount(); k++) {
                View child = group.getChildAt(k);
                child.setImportantForAccessibility((Integer) accMap.getOrDefault(child, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO));

                if (child instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) child;
                    int orig = (Integer) focusMap.getOrDefault(vg, ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    vg.setDescendantFocusability(orig);
                }
            }

            // Both maps are cleared so the next show starts empty, and the hierarchy listener is
            // detached.
            int origAccess = (Integer) accMap.getOrDefault(group, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            layout.s0.setImportantForAccessibility(origAccess);
            accMap.clear();
            focusMap.clear();
            layout.u0.setOnHierarchyChangeListener(null);
            return;
        }

        ColorPropertyKey stringType = ValueTypes.stringType;

        if (stringType == composerProperties) {
            layout.setBackgroundColor(value.e(ValueTypes.stringType));
            return;
        }

        ColorPropertyKey bytesType = ValueTypes.bytesType;

        if (bytesType == composerProperties) {
            TabListEditorToolbar toolbar = layout.r0;
            // The color is kept in B1 as well as applied to the toolbar background.
            toolbar.B1 = value.e(ValueTypes.bytesType);
            toolbar.setBackgroundColor(toolbar.B1);
            return;
        }

        ObjectKey listType = ValueTypes.listType;

        if (listType == composerProperties) {
            TabListEditorToolbar toolbar = layout.r0;
            ColorStateList list = (ColorStateList) value.h(ValueTypes.listType);

            Drawable drawable = toolbar.A1;
            // The tint goes to drawable A1 only when it exists, and it is always applied to x1's
            // image.
            if (drawable != null) drawable.setTintList(list);

            toolbar.x1.setImageTintList(list);
            return;
        }

        ObjectKey mapType = ValueTypes.mapType;

        if (mapType == composerProperties) {
            layout.r0.F((View.OnClickListener) value.h(ValueTypes.mapType));
            return;
        }

        ObjectKey setType = ValueTypes.setType;

        if (setType == composerProperties) {
            SelectionToolbar toolbar = layout.r0;
            ColorStateList list = (ColorStateList) value.h(ValueTypes.setType);

            NumberRollView rollView = toolbar.selectionCounter;
            // Both text views of the counter get the same color list.
            rollView.U.setTextColor(list);
            rollView.V.setTextColor(list);
            return;
        }

        ObjectKey arrayType = ValueTypes.arrayType;

        if (arrayType == composerProperties) {
            SelectionToolbar toolbar = layout.r0;
            String label = (String) value.h(ValueTypes.arrayType);
            NumberRollView rollView = toolbar.selectionCounter;
            rollView.c0 = label;

            // The label is stored in c0, and b(W) runs only when W truncates to 0, so both 0 and
            // 0.7 trigger it.
            if ((int) rollView.W == 0) {
                rollView.b(rollView.W);
            }
            return;
        }

        ColorPropertyKey objectType = ValueTypes.objectType;

        if (objectType == composerProperties) {
            // The cast requires margin layout params. Setting them back makes the new top margin
            // take effect.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            params.topMargin = value.e(ValueTypes.objectType);
            layout.setLayoutParams(params);
        }
    }
}
