/*
 * Drives the add-to-homescreen dialog. It keeps the positive button enabled only while the field
 * required for the current page type has text, and it turns dialog results into calls on the
 * mediator. Accepting passes the entered title to N.VJO, and any other dismissal calls N.VJ. Both
 * paths then destroy mediator.a, clear it and run mediator.e. For one model type, clicks on the
 * title or action view hand off to the mediator and close the dialog.
 */
package unnamed;

import J.N;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import org.chromium.components.webapps.AddToHomescreenMediator;
import org.chromium.ui.modelutil.PropertyModel;

public final class AddToHomescreenView implements View.OnClickListener, ModelChangeListener {
    public PropertyModel model;
    public DialogController controller;
    public ImageView actionView;
    public TextView titleTextView;
    public TextView urlTextView;
    public EditText urlEditText;
    public ImageView iconView;
    public String iconUrl;
    public View rootView;
    public int pageType;
    public AddToHomescreenMediator mediator;
    public LinearLayout iconContainer;
    public String titleText, urlText, shortNameText;
    public String ratingText;
    public RatingBar ratingBar;
    public boolean showsUrl;

    public EditText shortNameEditText;

    /**
     * The field is chosen by pageType: 0 and 1 use the title view, 2 the short-name edit text and
     * 3 the URL edit text. A hidden field never blocks the button, even when it is empty. Example:
     * pageType 2 with a visible, empty short name sets requiredFieldEmpty, so the button is
     * disabled. With showsUrl false the button is disabled whatever the field holds.
     */
    public final void updateButtonState() {
        boolean requiredFieldEmpty = false;
        TextView requiredField = null;
        switch (pageType) {
            case 0:
                requiredField = titleTextView;
                break;
            case 1:
                requiredField = titleTextView;
                break;
            case 2:
                requiredField = shortNameEditText;
                break;
            case 3:
                requiredField = urlEditText;
                break;
            default:
                break;
        }
        if (requiredField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(requiredField.getText()))
            requiredFieldEmpty = true;
        model.o(DialogKeys.positiveButtonDisabled, !showsUrl || requiredFieldEmpty);
    }

    /**
     * Any cause other than 1, the cause onDialogAction uses for acceptance, is treated as a
     * cancel. When mediator.a is already null nothing happens, so a repeat dismissal after cleanup
     * does nothing.
     */
    @Override
    public void onDialogDismissed(PropertyModel model, int dismissalCause) {
        // If the user dismisses the dialog, cancel everything.
        if (dismissalCause != 1) {
            AddToHomescreenMediator mediator = this.mediator;
            if (mediator.a != null) {
                // The address of mediator.a is taken before destroy runs and the field is set to
                // null.
                N.VJ(324, NativePointers.address(mediator.a));
                if (mediator.a != null) {
                    mediator.a.destroy();
                    mediator.a = null;
                }
                ((CompletionRunnable) mediator.e).run();
            }
        }
    }

    @Override
    public void onDialogAction(PropertyModel model, int action) {
        // Every action other than 0 keeps cause 2. Cause 1, set only on acceptance, is the one
        // value onDialogDismissed skips.
        int dismissalCause = 2;
        if (action == 0) {
            dismissalCause = 1;
            TextView titleView;
            // The title is read from the same field that updateButtonState checks for each page
            // type.
            switch (pageType) {
                case 0:
                case 1:
                    titleView = titleTextView;
                    break;
                case 2:
                    titleView = shortNameEditText;
                    break;
                case 3:
                    titleView = urlEditText;
                    break;
                default:
                    titleView = null;
            }
            String title = titleView.getText().toString();
            AddToHomescreenMediator mediator = this.mediator;
            if (mediator.a != null) {
                N.VJO(201, NativePointers.address(mediator.a), title);
                if (mediator.a != null) {
                    mediator.a.destroy();
                    mediator.a = null;
                }
                ((CompletionRunnable) mediator.e).run();
            }
        }

        // The dialog is dismissed for every action, including those that never reach the mediator.
        this.controller.dismiss(this.model, dismissalCause);
    }

    @Override
    public void onClick(View v) {
        // Only model type 0 reacts. The click calls mediator.c.U with mediator.d.f, calls N.VJ
        // when mediator.a is set, and closes the dialog with cause 3, which onDialogDismissed
        // treats as a cancel.
        if (v == titleTextView || v == actionView) {
            AddToHomescreenMediator mediator = this.mediator;
            if (mediator.b.f(HomescreenKeys.type) == 0) {
                mediator.c.U(mediator.d.f, null, null);
                if (mediator.a != null) {
                    N.VJ(323, NativePointers.address(mediator.a));
                }
                this.controller.dismiss(this.model, 3);
            }
        }
    }
}
