/*
 * When the owner permits navigation for code 3, opens settings from the owner's context. It then
 * shows the owner's model through its presenter if a model is set. Nothing happens when
 * canNavigate(3) is false.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.modelutil.PropertyModel;

public final class SettingsNavigationRunnable implements Runnable {


    public SettingsNavigationOwner owner;

    @Override
    public final void run() {

        SettingsNavigationOwner owner = this.owner;

        if (owner.canNavigate(3)) {

            Context context = owner.context;
            SettingsNavigationFactory.a.g(context, 7, false);

            PropertyModel model = owner.model;
            if (model != null) {
                owner.presenter.show(model, 3);
            }
        }


    }
}
