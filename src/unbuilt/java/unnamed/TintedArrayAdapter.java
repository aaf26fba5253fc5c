/*
 * Dropdown adapter that highlights the row whose text matches the DropdownField's current text.
 * The constructor derives a ripple list and a tint list from the field's itemColors and
 * selectedItemColor. getView gives the matching row a ColorDrawable in selectedItemColor, wrapped
 * in a RippleDrawable when itemColors exists, and clears the background of every other TextView
 * row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

/** Array adapter with the proper tint for representing the choice corresponding to the contents. */
public final class TintedArrayAdapter extends ArrayAdapter {

    // Color with which to tint the selected value.
    public final ColorStateList tintColors;

    // Color for the ripple effect on click.
    public final ColorStateList rippleColors;

    public final DropdownField dropdownField;

    public TintedArrayAdapter(
            DropdownField dropdownField, Context context, int resource, String[] dropdownSuggestions) {
        super(context, resource, dropdownSuggestions);
        // itemColors is sampled only here. The ripple list takes its pressed color, or
        // transparent, and uses transparent for every other state. The tint list blends its
        // selected and hovered colors over selectedItemColor; selected is listed first, so it wins
        // for a row that is both. Both lists are null without itemColors, and the tint list is
        // also null when selectedItemColor is transparent.
        ColorStateList colorStateList = dropdownField.itemColors;
        this.dropdownField = dropdownField;

        // Define ripple color based on the pressed item color.
        rippleColors =
                colorStateList != null
                        ? new ColorStateList(
                                new int[][] {
                                    new int[] {android.R.attr.state_pressed},
                                    new int[] {},
                                },
                                new int[] {
                                    colorStateList.getColorForState(
                                            new int[] {android.R.attr.state_pressed}, Color.TRANSPARENT),
                                    Color.TRANSPARENT
                                })
                        : null;

        // Define tint of drawable to apply to item when selected, pressed or hovered
        tintColors =
                dropdownField.selectedItemColor != Color.TRANSPARENT && colorStateList != null
                        ? new ColorStateList(
                                new int[][] {
                                    new int[] {android.R.attr.state_selected, -android.R.attr.state_pressed},
                                    new int[] {android.R.attr.state_hovered, -android.R.attr.state_pressed},
                                    new int[] {}
                                },
                                new int[] {
                                    ColorUtils.compositeOver(
                                            colorStateList.getColorForState(
                                                    new int[] {
                                                        android.R.attr.state_selected,
                                                        -android.R.attr.state_pressed
                                                    },
                                                    Color.TRANSPARENT),
                                            dropdownField.selectedItemColor),
                                    ColorUtils.compositeOver(
                                            colorStateList.getColorForState(
                                                    new int[] {
                                                        android.R.attr.state_hovered,
                                                        -android.R.attr.state_pressed
                                                    },
                                                    Color.TRANSPARENT),
                                            dropdownField.selectedItemColor),
                                    dropdownField.selectedItemColor
                                })
                        : null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter may return a recycled convertView, so its earlier background has to be
        // overwritten below.
        View view = super.getView(position, convertView, parent);

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Define the actual content's highlighted background.
            Drawable drawable = null;
            // Rows match by text content, so duplicate suggestions are all highlighted; a
            // transparent selectedItemColor turns highlighting off.
            if (dropdownField.getText().toString().contentEquals(textView.getText())
                    && dropdownField.selectedItemColor != Color.TRANSPARENT) {
                drawable = new ColorDrawable(dropdownField.selectedItemColor);
                // Without itemColors the row keeps a flat, untinted ColorDrawable.
                if (rippleColors != null) {
                    drawable.setTintList(tintColors);
                    RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, drawable, null);
                    // The ripple drawable is passed to FocusRingDrawable.g, and any non-null
                    // result gets the field's focusRingStates; the background itself stays the
                    // ripple drawable.
                    FocusRingDrawable focusRingDrawable =
                            FocusRingDrawable.g(getContext(), rippleDrawable, null);
                    if (focusRingDrawable != null) {
                        focusRingDrawable.i0.x = dropdownField.focusRingStates;
                    }
                    drawable = rippleDrawable;
                }
            }
            // A null drawable on non-matching rows clears any highlight left on a recycled view.
            textView.setBackground(drawable);
        }

        return view;
    }
}
