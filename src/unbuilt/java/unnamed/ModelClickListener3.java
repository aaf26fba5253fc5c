/*
 * On each click, runs the Runnable stored in the model under footerType; a null value fails when
 * run.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelClickListener3
    implements View.OnClickListener {
    public PropertyModel model;

    @Override
    public final void onClick(View view) {
        Runnable action = (Runnable) this.model.h(ItemTypes.footerType);
        action.run();
    }
}
