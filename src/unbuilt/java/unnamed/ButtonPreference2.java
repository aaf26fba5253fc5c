/*
 * Settings preference showing an action button whose text, enabled state, click listener and
 * content description live in public fields. Binding through B caches the button and the root
 * view, sets the root's background if a color is given, then calls updateButton, which copies the
 * fields onto the button. Field changes made after binding reach the view only through another
 * updateButton call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import org.chromium.components.browser_ui.settings.ChromeBasePreference;

public final class ButtonPreference2 extends ChromeBasePreference {
    public Button actionButton;
    public View.OnClickListener clickListener;
    public Integer backgroundColor;
    public View rootView;
    public String contentDescription;
    public String buttonText;
    public boolean buttonEnabled;

    @Override
    public final void B(CachedViewHolder holder) {
        super.B(holder);
        Button button = (Button)holder.findCachedViewById(R.id.action_button);
        actionButton = button;
        rootView = holder.U;
        Integer color = backgroundColor;
        // A null backgroundColor leaves the row background untouched; otherwise the value is
        // resolved to a color before it is applied.
        if (color != null) {
            rootView.setBackgroundColor(U.getColor(color));
        }

        updateButton();
    }

    @Override
    public final void j0(PreferenceCondition visibilityCondition) {
        M0 = visibilityCondition;
        PreferenceBinding.bind(visibilityCondition, this, false, true);
    }

    public final void updateButton() {
        // Does nothing until the view is bound and text is set, so an early call has no effect;
        // the next bind calls it again.
        if (actionButton != null && buttonText != null) {
            actionButton.setText(buttonText);
            View button = actionButton;
            boolean enabled = buttonEnabled;
            button.setEnabled(enabled);

            // Only an enabled button gets the listener, so a button that is later disabled keeps
            // whatever listener it had before.
            if (enabled)
                actionButton.setOnClickListener(clickListener);

            // A null description leaves any earlier description on the button in place.
            if (contentDescription != null)
                actionButton.setContentDescription(contentDescription);
        }
    }

    public ButtonPreference2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
