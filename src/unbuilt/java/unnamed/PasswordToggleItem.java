/*
 * Icon delegate that toggles whether a bound EditText shows its text or masks it with the password
 * transformation. The edit text may be absent, and every method that touches it checks for null
 * first. Binding a new edit text or attaching the delegate refreshes its state.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class PasswordToggleItem extends InputIconDelegate {
    public PasswordVisibilityClickListener clickListener;
    public EditText editText;
    public int mode;

    public PasswordToggleItem(ExplorableView explorableView) {
        super(explorableView);
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final int getTitleResId() {
        return 2132020973;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isTextVisible() {
        TextView editText = this.editText;
        // Reports visible unless an edit text is bound and currently masked; with no edit text it
        // reports true.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void maskInput() {
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void maskPasswordInput() {
        TextView editText = this.editText;
        if (editText != null) {
            // Masks only when the input type equals one of four exact values, so a type carrying
            // any additional bits is left unmasked.
            if (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public final void onAttached() {
        refreshState();
    }

    @Override
    public final void setEditText(EditText editText) {
        // The edit text is stored before the refresh, so the refresh sees the new field.
        this.editText = editText;
        refreshState();
    }
}
