package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionAndAuxButton;

public final class RadioButtonClickListener implements View.OnClickListener {
    public RadioButtonWithDescriptionAndAuxButton button;

    @Override
    public final void onClick(View view) {
        // Passes the button's own id, not the clicked view's.
        this.button.e0.d0(this.button.getId());
    }
}
