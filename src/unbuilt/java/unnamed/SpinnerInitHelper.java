/*
 * Drag-to-open helper for an AppCompatSpinner. It reports the stored popup holder as its popup.
 * When a drag starts, it shows the spinner's popup with the spinner's text direction and alignment
 * unless the popup is already showing.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerInitHelper extends PopupDragTouchListener {

    public final AppCompatSpinner spinner;
    public final PopupHolder spinnerState;

    public SpinnerInitHelper(AppCompatSpinner spinner,
            AppCompatSpinner source, PopupHolder popupHolder) {
        super(source);
        this.spinner = spinner;
        this.spinnerState = popupHolder;
    }

    @Override
    public final PopupMenuHandle getPopup() {
        return spinnerState;
    }

    @Override
    public final boolean startPopupDrag() {
        AppCompatSpinner spinner = this.spinner;
        SpinnerPopupHandle popup = spinner.c0;
        boolean showing = popup.isShowing();
        if (!showing) {
            int textDirection = spinner.getTextDirection();
            int textAlignment = spinner.getTextAlignment();
            popup.show(textDirection, textAlignment);
        }
        // True is returned whether the popup was just shown or was already open.
        return true;
    }
}
