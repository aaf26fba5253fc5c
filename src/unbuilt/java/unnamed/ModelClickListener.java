/*
 * Click listener that passes the stored controller, the clicked view and the stored property model
 * to ClickDispatcher.dispatch, with null as the last argument.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelClickListener implements View.OnClickListener
{
    public ContextMenuDelegate controller;
    public PropertyModel model;
    
    @Override
    public final void onClick(final View view) {
        ClickDispatcher.dispatch(this.controller, view, this.model, null);
    }
}
