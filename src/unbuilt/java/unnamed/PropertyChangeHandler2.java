/*
 * On any property change, deactivates the owner's current target if one is set; the model and
 * property arguments are ignored.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyChangeHandler2 implements ModelChangeApi {
    public ChangeOwner owner;

    @Override
    public final void onPropertyChanged(PropertyModel key, TextHolder getter) {
        ChangeTarget x = owner.target;
        if (x != null) {
            x.setActive(false);
        }
    }
}
