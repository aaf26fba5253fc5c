/*
 * Icon update listener that reapplies a button's own content description through IconHelper. Kind
 * 0 targets the toggle button, and any other kind targets the end icon button.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleState implements IconListener {
    public final byte kind;
    public ExplorableView owner;

    public PasswordToggleState(byte b) {
        this.kind = b;
    }

    @Override
    public final void onUpdate() {
        // The kind is fixed at construction, while owner must be set before onUpdate runs.
        ExplorableView explorableView = this.owner;
        switch (this.kind) {
            case 0:
                CheckableImageButton checkableImageButton = explorableView.toggleButton;
                IconHelper.applyContentDescription(checkableImageButton, checkableImageButton.getContentDescription());
                return;
            default:
                CheckableImageButton checkableImageButton2 = explorableView.endIconButton;
                IconHelper.applyContentDescription(checkableImageButton2, checkableImageButton2.getContentDescription());
                return;
        }
    }
}
