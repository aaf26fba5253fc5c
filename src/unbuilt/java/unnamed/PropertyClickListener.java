/*
 * Click listener that, on each click, runs the Runnable the model's h returns for
 * ClickProperties.ON_CLICK_CALLBACK.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyClickListener implements View.OnClickListener {
    public PropertyModel model;

    @Override
    public final void onClick(View view) {
        ((Runnable) model.h(ClickProperties.ON_CLICK_CALLBACK)).run();
    }
}
