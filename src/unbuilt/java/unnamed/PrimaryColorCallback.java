/*
 * Applies the primary background color to a modal dialog when the callback fires, doing nothing if
 * holder.model is null. It takes the context from the view that supplier returns and the incognito
 * flag from scheduler, asks ThemeColorProvider for the color, and looks up the presenter
 * registered for the model in gate.presenters. If that presenter exists, the color is written both
 * to its container model's BACKGROUND_COLOR and to the container's backgroundColor; otherwise
 * nothing changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class PrimaryColorCallback implements Callback {
	public ModalDialogHelper holder;

	public void onResult(Object isDarkModeEnabledObj) {
		ModalDialogHelper dialogModelProperties = this.holder;
		Boolean isDarkModeEnabled = (Boolean)isDarkModeEnabledObj;
		
        if (dialogModelProperties.model != null) {
            EventDispatcher modalDialogManager = dialogModelProperties.gate;
            ViewSupplier4 viewSupplier = (ViewSupplier4)dialogModelProperties.supplier;
            View dialogParentView = (View)viewSupplier.get();
            Context context = dialogParentView.getContext();
            boolean incognito = (Boolean)dialogModelProperties.scheduler.get();
            
            int primaryBackgroundColor = ThemeColorProvider.getPrimaryBackgroundColor(context, incognito);
            PropertyModel model = dialogModelProperties.model;

            DialogPresenter presenter = (DialogPresenter)modalDialogManager.presenters.get(model);
            if (presenter != null) {
            	DialogContainer containerView = presenter.container;

                containerView.model.setInt(PropertyKeys7.BACKGROUND_COLOR, primaryBackgroundColor);
                containerView.backgroundColor.set(primaryBackgroundColor);
            }
        }
	}
}
