/*
 * Card-style ConstraintLayout acting as a Checkable: the checked flag is mirrored into the
 * embedded RadioButton and exposed to drawables as the platform checked state, so state selectors
 * can restyle the card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioCardView extends ConstraintLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;
    public FrameLayout container;
    public TextView subtitle;
    public int iconSize;
    public TextView title;
    public int minHeight;
    public ConstraintLayout contentLayout;
    public ImageView icon;
    public RadioButton radioButton;
    public NfcInfoUtil styleHelper;
    public LinearLayout.LayoutParams iconLayoutParams;
    public int paddingTop;
    public int paddingBottom;

    public RadioCardView(Context context) {
        super(context);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int size) {
        // One extra slot is requested so mergeDrawableStates has room to append state_checked
        // without overflowing the array.
        int[] stateSet = super.onCreateDrawableState(size + 1);
        boolean isChecked = this.checked;

        if (isChecked) {
            View.mergeDrawableStates(stateSet, CHECKED_STATE_SET);
        }

        return stateSet;
    }

    @Override
    public final void setChecked(boolean checked) {
        // Setting the same value does nothing; on a change radioButton must already be assigned,
        // and refreshDrawableState makes onCreateDrawableState run again with the new flag.
        if (this.checked != checked) {
            this.checked = checked;
            RadioButton radioButton = this.radioButton;
            radioButton.setChecked(checked);
            this.refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        // Routes through setChecked so the radio button and the drawable state update too.
        this.setChecked(!this.checked);
    }
}
