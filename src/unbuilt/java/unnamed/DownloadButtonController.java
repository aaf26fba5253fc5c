/*
 * Controls a toolbar download button whose view is inflated lazily from a ViewStub. Visibility and
 * tint live in DownloadViewState and its PropertyModel, where SHOULD_SHOW gates IS_VISIBLE.
 * setVisible updates IS_VISIBLE and then tries to inflate; the view is created and bound to
 * this.model only once IS_VISIBLE is true. destroy detaches the observer and the state listener,
 * and unbinds the view if one was bound.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewStub;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.download_button.DownloadButtonView;
import org.chromium.ui.modelutil.PropertyModel;

public final class DownloadButtonController extends DownloadButtonBase {
    public DownloadViewState state;
    public DownloadButtonView buttonView;
    public PropertyModel model;
    public CardObserver observable;
    public Callback observer;
    public Runnable cancelAction;
    public ViewStub stub;
    public PropertyBinding binding;

    public DownloadButtonController(Context context, ComponentContext componentContext, DownloadOptions options) {
        super(context, componentContext, options);
    }

    @Override
    public final boolean isVisible() {
        // Returns the visibility last requested through setVisible, which can be true even while
        // the model's IS_VISIBLE is false.
        return this.state.visible;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        PropertyModel model2 = this.model;
        // Does nothing when model is null.
        if (model2 != null) {
            model2.o(ActionButtonProperties.IS_INCOGNITO, enabled);
        }
    }

    @Override
    public final void updateTint(ColorStateList tintList, ColorStateList incognitoTint,
        int themeColor) {
        boolean useSelected;
        DownloadViewState viewState = this.state;
        // Without a view state or an incognito tint, the tint is left unchanged.
        if (viewState != null && incognitoTint != null) {
            viewState.suppliedTint = incognitoTint;
            // A themeColor of 2 selects secondaryTint; any other value selects primaryTint.
            viewState.selectedTint =
                themeColor == 2 ? viewState.secondaryTint : viewState.primaryTint;

            PropertyModel propertyModel = viewState.model;

            useSelected = viewState.tintMode.useSelectedTint;

            // TINT receives the theme-based selectedTint when the tint mode asks for it, and the
            // supplied tint otherwise.
            propertyModel.s(ActionButtonProperties.TINT, useSelected ? viewState.selectedTint : viewState.suppliedTint);

        }
    }

    @Override
    public final int measureWidth(int i) {
        DownloadViewState viewState = this.state;
        // When SHOULD_SHOW is false the button is hidden and reports width 0 without being
        // measured.
        if (!viewState.model.i(ActionButtonProperties.SHOULD_SHOW)) {
            setVisible(false);
            return 0;
        }
        int width = super.measureWidth(i);
        // The measured width is reported only while IS_VISIBLE is set; otherwise the result is 0.
        return viewState.model.i(ActionButtonProperties.IS_VISIBLE) ? width : 0;
    }

    @Override
    public final void destroy() {
        this.observable.removeObserver(this.observer);
        DownloadViewState viewState = this.state;
        viewState.stateSource.removeListener(viewState);
        super.destroy();
        PropertyBinding binding = this.binding;
        // A binding exists only after inflateButton has run; clearing it makes a second destroy
        // skip the unbind.
        if (binding != null) {
            binding.unbind();
            this.binding = null;
        }
    }

    @Override
    public final void setVisible(boolean isVisible) {
        DownloadViewState viewState = this.state;
        // The requested value is stored before the SHOULD_SHOW gate. Example: setVisible(true)
        // with SHOULD_SHOW false stores visible=true but writes IS_VISIBLE=false.
        viewState.visible = isVisible;
        PropertyModel propertyModel = viewState.model;
        if (!propertyModel.i(ActionButtonProperties.SHOULD_SHOW)) {
            isVisible = false;
        }
        propertyModel.o(ActionButtonProperties.IS_VISIBLE, isVisible);
        // Inflation runs after IS_VISIBLE is written, so the first call that makes the button
        // visible also creates its view.
        inflateButton();
    }

    /**
     * Inflates at most once. It returns early when the view already exists, when the stub has been
     * used, or when state.model has IS_VISIBLE false.
     */
    public final void inflateButton() {
        if (this.buttonView != null) {
            return;
        }

        ViewStub viewStub = this.stub;
        if (viewStub == null) {
            return;
        }

        PropertyModel propertyModel = this.state.model;
        if (!propertyModel.i(ActionButtonProperties.IS_VISIBLE)) {
            return;
        }

        DownloadButtonView downloadButtonView = (DownloadButtonView) viewStub.inflate();
        // A ViewStub replaces itself in the hierarchy when inflated and cannot be inflated again,
        // so its reference is dropped.
        this.stub = null;
        this.buttonView = downloadButtonView;
        PropertyModel model = this.model;
        PropertyBinding binding = PropertyBinding.bind(model, downloadButtonView, new DownloadButtonBinder(), true);
        this.binding = binding;
    }
}
