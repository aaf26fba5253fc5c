/*
 * LinearLayout with a public actionButton field that stays null until something outside this class
 * assigns it.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/** Layout holding a button. */
public final class ButtonContainerView extends LinearLayout {
    public Button actionButton;

    public ButtonContainerView(Context context) {
        super(context);
    }
}
