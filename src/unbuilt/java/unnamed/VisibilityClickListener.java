/*
 * Shows or hides text through a helper when clicked, according to a fixed kind.
 */
package unnamed;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
    public AnimatedTextHelper helper;
    public final byte kind;

    public VisibilityClickListener(byte kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimatedTextHelper animatedTextHelper = this.helper;
        byte b = this.kind;
        // Kind 0 shows the text and any other value hides it; helper must be set before the first
        // click.
        if (b != 0) {
            animatedTextHelper.setVisible(false);
        } else {
            animatedTextHelper.setVisible(true);
        }
    }
}
