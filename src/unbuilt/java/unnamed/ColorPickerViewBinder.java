/*
 * Pushes values from a property model into a color-picker view, one changed key per call. Keys are
 * compared by identity in a fixed chain, the first match updates its child view and returns, and a
 * key with no match does nothing. Click listeners, two text watchers, two color swatches, a
 * visibility value, the grid's layout, adapter and spacing, a switch and a selected position are
 * handled. The selected-position case reads the adapter stored under the grid-adapter key, so it
 * only acts once that adapter is set and is a SelectionAdapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

import org.chromium.chrome.browser.ntp_customization.theme.chrome_colors.NtpChromeColorGridRecyclerView;
import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class ColorPickerViewBinder implements ThreeArgConsumer {
    @Override // unnamed.ThreeArgConsumer
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel) modelObject;
        View view = (View) viewObject;
        TextHolder key = (TextHolder) keyObject;
        // The grid view is looked up on every call, including calls for keys that never use it.
        NtpChromeColorGridRecyclerView gridView = (NtpChromeColorGridRecyclerView) view.findViewById(2130772699);
        ObjectPropertyKey primaryClickKey = PickerKeys.PRIMARY_CLICK_LISTENER;
        // Keys are matched by reference identity, so only the exact key objects from PickerKeys
        // are recognized.
        if (key == primaryClickKey) {
            view.findViewById(2130772406).setOnClickListener((View.OnClickListener) model.h(primaryClickKey));
            return;
        }
        ObjectPropertyKey secondaryClickKey = PickerKeys.SECONDARY_CLICK_LISTENER;
        if (key == secondaryClickKey) {
            // findViewById returns null when the layout lacks this button; the key is then ignored
            // instead of failing.
            View target = (ButtonCompat) view.findViewById(2130775048);
            if (target != null) {
                target.setOnClickListener((View.OnClickListener) model.h(secondaryClickKey));
                return;
            }
            return;
        }
        ObjectPropertyKey textChangedKey = PickerKeys.TEXT_WATCHER;
        if (key == textChangedKey) {
            TextView target2 = (EditText) view.findViewById(2130772415);
            if (target2 != null) {
                // addTextChangedListener appends, so each bind of this key adds the model's
                // watcher without removing an earlier one.
                target2.addTextChangedListener((TextWatcher) model.h(textChangedKey));
                return;
            }
            return;
        }
        ObjectPropertyKey secondTextChangedKey = PickerKeys.SECOND_TEXT_WATCHER;
        if (key == secondTextChangedKey) {
            TextView target3 = (EditText) view.findViewById(2130774762);
            if (target3 != null) {
                target3.addTextChangedListener((TextWatcher) model.h(secondTextChangedKey));
                return;
            }
            return;
        }
        ColorPropertyKey colorKey = PickerKeys.COLOR;
        if (key == colorKey) {
            // Unlike the button and text fields, the swatch is used without a null check, so the
            // layout must contain it.
            View target4 = (ImageView) view.findViewById(2130772413);
            int color = model.e(colorKey);
            Drawable background = target4.getBackground();
            // Only a GradientDrawable background is recolored; mutate() gives this view its own
            // drawable state so other views sharing the same drawable keep their color. The swatch
            // is made visible only after a successful recolor; otherwise its visibility is
            // unchanged.
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background.mutate()).setColor(color);
                target4.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ColorPropertyKey secondColorKey = PickerKeys.SECOND_COLOR;
        if (key == secondColorKey) {
            View target5 = (ImageView) view.findViewById(2130774760);
            int color2 = model.e(secondColorKey);
            Drawable background2 = target5.getBackground();
            if (background2 instanceof GradientDrawable) {
                ((GradientDrawable) background2.mutate()).setColor(color2);
                target5.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        CodedMessageException visibilityKey = PickerKeys.VISIBILITY;
        if (key == visibilityKey) {
            // The model's int is passed straight to setVisibility, so it must hold a View
            // visibility constant such as View.VISIBLE or View.GONE.
            view.findViewById(2130772942).setVisibility(model.f(visibilityKey));
            return;
        }
        ObjectPropertyKey gridAdapterKey = PickerKeys.GRID_LAYOUT;
        if (key == gridAdapterKey) {
            gridView.B0((GridLayoutSpec) model.h(gridAdapterKey));
            return;
        }
        ObjectPropertyKey listAdapterKey = PickerKeys.GRID_ADAPTER;
        if (key == listAdapterKey) {
            gridView.x0((ListAdapterBase) model.h(listAdapterKey));
            return;
        }
        ColorPropertyKey horizontalSpacingKey = PickerKeys.HORIZONTAL_SPACING;
        if (key == horizontalSpacingKey) {
            gridView.M1 = model.e(horizontalSpacingKey);
            return;
        }
        ColorPropertyKey verticalSpacingKey = PickerKeys.VERTICAL_SPACING;
        if (key == verticalSpacingKey) {
            gridView.N1 = model.e(verticalSpacingKey);
            return;
        }
        ColorPropertyKey cornerRadiusKey = PickerKeys.CORNER_RADIUS;
        if (key == cornerRadiusKey) {
            gridView.O1 = model.e(cornerRadiusKey);
            return;
        }
        ObjectPropertyKey checkedKey = PickerKeys.SWITCH_CHECKED;
        if (key == checkedKey) {
            MaterialSwitchWithText switchWithText = (MaterialSwitchWithText) view.findViewById(2130772701);
            // Unboxing throws NullPointerException if no Boolean has been stored under this key.
            boolean isChecked = ((Boolean) model.h(checkedKey)).booleanValue();
            SwitchCompat switchCompat = switchWithText.U;
            switchCompat.setChecked(isChecked);
            // Jumping the drawables shows the new checked state immediately instead of animating
            // the thumb over.
            switchCompat.jumpDrawablesToCurrentState();
            return;
        }
        ObjectPropertyKey checkedListenerKey = PickerKeys.SWITCH_LISTENER;
        if (key == checkedListenerKey) {
            ((MaterialSwitchWithText) view.findViewById(2130772701)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) model.h(checkedListenerKey));
            return;
        }
        ObjectPropertyKey selectionKey = PickerKeys.SELECTED_POSITION;
        if (key == selectionKey) {
            // The adapter comes from the grid-adapter key, not the selection key; with no adapter
            // or a non-selection adapter the selection is dropped.
            ListAdapterBase adapter = (ListAdapterBase) model.h(listAdapterKey);
            if (adapter == null || !(adapter instanceof SelectionAdapter)) {
                return;
            }
            SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
            int selectedPos = ((Integer) model.h(selectionKey)).intValue();
            ArrayList items = selectionAdapter.items;
            // Out-of-range positions clear the selection: with 3 items, position 1 selects
            // items.get(1), while 5 or -4 become -1 with a null item, and -1 itself stays -1 with
            // a null item.
            ColorValue2 item = (selectedPos > -1 && selectedPos < items.size()) ? (ColorValue2) items.get(selectedPos) : null;
            if (selectedPos < -1 || selectedPos >= items.size()) {
                selectedPos = -1;
            }
            selectionAdapter.setSelection(selectedPos, item, false);
        }
    }
}
