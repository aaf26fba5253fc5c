/*
 * Forwards each result to BookmarkBarModel.bind together with the stored PropertyModel, so both
 * fields must be set before onResult runs.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelObserver implements ResultListener5 {
    public PropertyModel model;
    public BookmarkBarModel controller;

    @Override
    public final void onResult(ItemHolder3 state) {
        this.controller.bind(this.model, state);
    }
}
