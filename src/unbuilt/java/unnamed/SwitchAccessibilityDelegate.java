/*
 * Accessibility delegate for a switch preference's view. It puts the preference's V0 text on the
 * node info and adds it to each populated event.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

public final class SwitchAccessibilityDelegate extends View.AccessibilityDelegate {
	public final ChromeSwitchPreference preference;

	public SwitchAccessibilityDelegate(ChromeSwitchPreference chromeSwitchPreference) {
		this.preference = chromeSwitchPreference;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view,
			AccessibilityNodeInfo accessibilityNodeInfo) {
		// super runs first, so the default node info is filled in before this text replaces it.
		super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
		accessibilityNodeInfo.setText(this.preference.V0);
	}

	@Override
	public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		// super is not called, so the event gets only this text and not the view's own populated
		// text.
		accessibilityEvent.getText().add(this.preference.V0);
	}
}
