/*
 * Static binders that copy FullscreenSigninProperties values from a PropertyModel onto child views
 * of a FullscreenSigninView; none keeps state or depends on another. Disabled signin hides most
 * views. The two visibility binders do nothing while either spinner property is set, and the
 * button-state binder does nothing while signin is disabled, so in those cases the views keep
 * their previous state.
 */
package unnamed;

import android.view.View;
import org.chromium.chrome.browser.ui.signin.fullscreen_signin.FullscreenSigninView;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class FullscreenSigninViewBinder {
    public static void bindAccountVisibility(FullscreenSigninView fullscreenSigninView, PropertyModel propertyModel) {
        if (propertyModel.i(FullscreenSigninProperties.SHOW_LOADING_SPINNER) || propertyModel.i(FullscreenSigninProperties.SHOW_SIGNIN_SPINNER)) {
            return;
        }
        boolean signinDisabled = propertyModel.i(FullscreenSigninProperties.SIGNIN_DISABLED);
        // Visible only when signin is enabled, SELECTED_ACCOUNT_DATA is non-null and
        // ACCOUNT_PICKER_ENABLED is set; any one of these failing hides it.
        fullscreenSigninView.e0.setVisibility((signinDisabled || propertyModel.h(FullscreenSigninProperties.SELECTED_ACCOUNT_DATA) == null || !propertyModel.i(FullscreenSigninProperties.ACCOUNT_PICKER_ENABLED)) ? View.GONE : View.VISIBLE);
        // Same rule as e0, except that ACCOUNT_PICKER_LOCKED hides this view in place of missing
        // account data.
        fullscreenSigninView.h0.setVisibility((signinDisabled || propertyModel.i(FullscreenSigninProperties.ACCOUNT_PICKER_LOCKED) || !propertyModel.i(FullscreenSigninProperties.ACCOUNT_PICKER_ENABLED)) ? View.GONE : View.VISIBLE);
        fullscreenSigninView.g0.setVisibility(true != signinDisabled ? View.VISIBLE : View.GONE);
        fullscreenSigninView.i0.setVisibility((!signinDisabled && propertyModel.h(FullscreenSigninProperties.FOOTER_TEXT) != null) ? View.VISIBLE : View.GONE);
    }

    /**
     * SHOW_NOTICE wins over SHOW_SECONDARY_NOTICE when both are set. Each shows b0 and gives c0
     * its own text and start drawable; with neither set, b0 is hidden.
     */
    public static void bindSignInButtonState(FullscreenSigninView fullscreenSigninView, PropertyModel propertyModel) {
        if (propertyModel.i(FullscreenSigninProperties.SIGNIN_DISABLED)) {
            return;
        }
        if (propertyModel.i(FullscreenSigninProperties.SHOW_NOTICE)) {
            fullscreenSigninView.b0.setVisibility(View.VISIBLE);
            fullscreenSigninView.c0.setText(2132019651);
            fullscreenSigninView.c0.setCompoundDrawablesRelativeWithIntrinsicBounds(2131297131, 0, 0, 0);
        } else if (propertyModel.i(FullscreenSigninProperties.SHOW_SECONDARY_NOTICE)) {
            fullscreenSigninView.b0.setVisibility(View.VISIBLE);
            fullscreenSigninView.c0.setText(2132019650);
            fullscreenSigninView.c0.setCompoundDrawablesRelativeWithIntrinsicBounds(2131297230, 0, 0, 0);
        } else {
            fullscreenSigninView.b0.setVisibility(View.GONE);
        }
    }

    /**
     * Checks three cases in order. Picker disabled sets a fixed string. A null account sets
     * another string. Otherwise the account is bound into e0 and g0 gets its sync summary. Unlike
     * the visibility binders, this ignores the spinner and disabled properties.
     */
    public static void bindSubtitle(FullscreenSigninView fullscreenSigninView, PropertyModel propertyModel) {
        if (!propertyModel.i(FullscreenSigninProperties.ACCOUNT_PICKER_ENABLED)) {
            fullscreenSigninView.g0.setText(2132019115);
            return;
        }
        AccountProfileData profileData = (AccountProfileData) propertyModel.h(FullscreenSigninProperties.SELECTED_ACCOUNT_DATA);
        if (profileData == null) {
            fullscreenSigninView.g0.setText(2132022300);
            return;
        }
        AccountRowBinder.bind(profileData, fullscreenSigninView.e0, true);
        fullscreenSigninView.g0.setText(SyncStatusUtils.getSyncSummary(fullscreenSigninView.getContext(), profileData));
    }

    public static void bindDescriptionVisibility(FullscreenSigninView fullscreenSigninView, PropertyModel propertyModel) {
        if (propertyModel.i(FullscreenSigninProperties.SHOW_LOADING_SPINNER) || propertyModel.i(FullscreenSigninProperties.SHOW_SIGNIN_SPINNER)) {
            return;
        }
        boolean signinDisabled = propertyModel.i(FullscreenSigninProperties.SIGNIN_DISABLED);
        fullscreenSigninView.W.setVisibility(true != signinDisabled ? View.VISIBLE : View.GONE);
        // The cast throws ClassCastException if DETAILS_TEXT holds a non-String value; only
        // whether it is null matters here.
        String detailsText = (String) propertyModel.h(FullscreenSigninProperties.DETAILS_TEXT);
        fullscreenSigninView.a0.setVisibility((!signinDisabled && detailsText != null) ? View.VISIBLE : View.GONE);
    }
}
