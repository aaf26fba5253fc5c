/*
 * Copies a password-manager dialog's property model onto its view, one key at a time: bind
 * receives the model, the view and the key that changed, then updates only the matching widgets.
 * Keys are matched against the PasswordManagerDialogProperties constants, and a key matching none
 * of them changes nothing. The help-callback and illustration-visibility branches both act only
 * when the view's U is non-null, so the help button must exist when those keys are bound.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.chromium.chrome.browser.password_manager.PasswordManagerDialogView;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Arguments arrive as plain Objects, so each is cast before use, and a wrong type throws
 * ClassCastException.
 */
public final class PasswordManagerDialogViewBinder implements ThreeArgConsumer {

    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel propertyModel = (PropertyModel) modelObject;
        View view = (View) viewObject;
        TextHolder propertyKey = (TextHolder) keyObject;
        // The view passed in must be a PasswordManagerDialogView, since every branch reads its
        // fields.
        PasswordManagerDialogView passwordManagerDialogView = (PasswordManagerDialogView) view;
        TextHolder helpCallbackKey = PasswordManagerDialogProperties.HELP_BUTTON_CALLBACK;
        // Keys are compared by reference, so only the exact constant instances select a branch.
        if (helpCallbackKey == propertyKey) {
            Runnable runnable = (Runnable) propertyModel.h(helpCallbackKey);
            View helpButton = passwordManagerDialogView.U;
            // With no help button, the callback is not wired at all, not even to V.
            if (helpButton != null) {
                // The same runnable goes to U and V through listener variants 0 and 1, so both
                // buttons run it.
                RunnableClickListener3 firstListener = new RunnableClickListener3((byte) 0);
                // The runnable is read fresh on each bind, so rebinding the key replaces both
                // listeners.
                firstListener.runnable = runnable;
                helpButton.setOnClickListener(firstListener);
                RunnableClickListener3 secondListener = new RunnableClickListener3((byte) 1);
                secondListener.runnable = runnable;
                passwordManagerDialogView.V.setOnClickListener(secondListener);
                passwordManagerDialogView.U.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        TextHolder illustrationKey = PasswordManagerDialogProperties.ILLUSTRATION;
        if (illustrationKey == propertyKey) {
            int e = propertyModel.e(illustrationKey);
            passwordManagerDialogView.W.setImageResource(e);
            return;
        }
        NamedKey illustrationVisibleKey = PasswordManagerDialogProperties.ILLUSTRATION_VISIBLE;
        if (illustrationVisibleKey == propertyKey) {
            // Hiding uses GONE rather than INVISIBLE, so a hidden illustration takes no layout
            // space.
            if (propertyModel.i(illustrationVisibleKey)) {
                passwordManagerDialogView.W.setVisibility(View.VISIBLE);
            } else {
                passwordManagerDialogView.W.setVisibility(View.GONE);
            }
            boolean illustrationVisible = propertyModel.i(illustrationVisibleKey);
            // The title margin and the choice of button depend on a help button being present.
            // Without one, only the illustration's visibility changes.
            if (passwordManagerDialogView.U != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) passwordManagerDialogView.a0.getLayoutParams();
                // The end margin picks one of two dimension resources: with illustrationVisible
                // false this default stays, and true switches to the other.
                int marginResId = 2131233775;
                if (illustrationVisible) {
                    marginResId = 2131233774;
                }
                marginLayoutParams.setMarginEnd(passwordManagerDialogView.getResources().getDimensionPixelSize(marginResId));
                // Setting the params again after changing the margin makes the view apply the new
                // value.
                passwordManagerDialogView.a0.setLayoutParams(marginLayoutParams);
                // Exactly one of U and V is shown: U with the illustration, V without it.
                passwordManagerDialogView.U.setVisibility(illustrationVisible ? View.VISIBLE : View.GONE);
                passwordManagerDialogView.V.setVisibility(illustrationVisible ? View.GONE : View.VISIBLE);
                return;
            }
            return;
        }
        TextHolder titleKey = PasswordManagerDialogProperties.TITLE;
        if (titleKey == propertyKey) {
            // The title value must be a String, while details below accepts any CharSequence.
            passwordManagerDialogView.a0.setText((String) propertyModel.h(titleKey));
            return;
        }
        TextHolder detailsKey = PasswordManagerDialogProperties.DETAILS;
        if (detailsKey == propertyKey) {
            // The details branch is the last check, so any other key leaves the view unchanged.
            passwordManagerDialogView.b0.setText((CharSequence) propertyModel.h(detailsKey));
        }
    }
}
