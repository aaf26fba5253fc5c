/*
 * Click listener that runs one of two Runnables held in a PropertyModel; the arity byte fixed at
 * construction selects which one.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonClickListener2 implements View.OnClickListener {
    public PropertyModel model;
    public final byte arity;

    public ButtonClickListener2(byte arity) {
        this.arity = arity;
    }

    @Override
    public final void onClick(View v) {
        PropertyModel m = this.model;
        // Any nonzero arity selects SECOND_ACTION and zero selects FIRST_ACTION. The value for
        // that key must be a non-null Runnable.
        if (arity != 0) {
            Runnable activate = (Runnable) m.h(ButtonProperties.SECOND_ACTION);
            activate.run();
        }
        else {
            Runnable action = (Runnable) m.h(ButtonProperties.FIRST_ACTION);
            action.run();
        }
    }
}
