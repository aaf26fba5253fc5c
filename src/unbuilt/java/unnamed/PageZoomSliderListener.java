/*
 * Responds when a slider drag on the page zoom preference ends. Depending on the type byte, it
 * either gives the slider value to the preference or writes it to a browser pref keyed by the text
 * size contrast factor.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import org.chromium.components.browser_ui.accessibility.PageZoomPreference;

public final class PageZoomSliderListener implements SliderTouchListener {
	public final byte type;
	public PageZoomPreference preference;

	public PageZoomSliderListener(byte type) {
		this.type = type;
	}

	/**
	 * The start of a drag is ignored, and only the release is handled.
	 */
	@Override
	public final void onStartTrackingTouch(Slider slider) {
	}

	@Override
	public final void onStopTrackingTouch(Slider slider) {
		PageZoomPreference preference = this.preference;
		int defaultValue = 0;
		if (this.type != 0) {
			BrowserContextHolder contextHolder = preference.Q0;
			Slider slider1 = preference.S0;
			// Reads the preference's own slider, not the one passed in, and if that slider is null
			// the stored value stays 0.
			if (slider1 != null) {
				// Slider values are floats and the int cast truncates them, so 12.7 is stored as
				// 12.
				defaultValue = (int) ((Float) slider1.getValues().get(0)).floatValue();
			}
			PrefServiceBridge.get(contextHolder.handle).g(defaultValue, "settings.a11y.text_size_contrast_factor");
		} else {
			// Uses the same truncation, but takes the value from the slider that raised the event.
			preference.k((int) ((Float) slider.getValues().get(0)).floatValue());
		}
	}
}
