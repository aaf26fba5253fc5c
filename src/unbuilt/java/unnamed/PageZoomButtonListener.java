/*
 * Handles clicks on four step buttons of a PageZoomPreference, chosen by the action byte given at
 * construction. Actions 0 and 1 move the zoom slider one entry through PageZoomUtils.ZOOM_LEVELS
 * and push the new value into the preference. Action 2 and any other value lower or raise the
 * contrast slider by 10 and store the result as an integer preference. A missing slider reads as 0
 * and its update is skipped, but the preference calls still run.
 */
package unnamed;

import android.view.View;

import com.google.android.material.slider.Slider;

import org.chromium.components.browser_ui.accessibility.PageZoomPreference;

public final class PageZoomButtonListener implements View.OnClickListener {
    /**
     * 0 and 1 step the zoom, 2 lowers the contrast and any other value raises it.
     */
    public final byte action;
    public PageZoomPreference preference;

    public PageZoomButtonListener(byte b) {
        this.action = b;
    }

    @Override
    public final void onClick(View view) {
        double[] zoomLevels = PageZoomUtils.ZOOM_LEVELS;
        switch (this.action) {
            case 0:
                PageZoomPreference pageZoomPreference = this.preference;
                Slider slider = pageZoomPreference.R0;
                // The slider's first value is truncated to int and mapped to a zoom level, and
                // nextZoomIndex then picks the neighbour. A negative index makes the click do
                // nothing.
                int index = ZoomUtils.nextZoomIndex(true, ZoomUtils.fromSliderValue(slider == null ? 0 : (int) ((Float) slider.s().get(0)).floatValue()));
                if (index >= 0) {
                    int value = ZoomUtils.toSliderValue(zoomLevels[index]);
                    Slider slider2 = pageZoomPreference.R0;
                    if (slider2 != null) {
                        slider2.D(value);
                    }
                    // The order is: set the slider, call g0 with true, set the live region to
                    // polite so the change is announced, then call k with the same value.
                    pageZoomPreference.g0(value, true);
                    pageZoomPreference.M0.setAccessibilityLiveRegion(1);
                    pageZoomPreference.k(value);
                    return;
                }
                return;
            case 1:
                PageZoomPreference pageZoomPreference2 = this.preference;
                Slider slider3 = pageZoomPreference2.R0;
                int index2 = ZoomUtils.nextZoomIndex(false, ZoomUtils.fromSliderValue(slider3 == null ? 0 : (int) ((Float) slider3.s().get(0)).floatValue()));
                // The bound here is at the other end: an index above 13 is ignored.
                if (index2 <= 13) {
                    int value2 = ZoomUtils.toSliderValue(zoomLevels[index2]);
                    Slider slider4 = pageZoomPreference2.R0;
                    if (slider4 != null) {
                        slider4.D(value2);
                    }
                    pageZoomPreference2.g0(value2, true);
                    pageZoomPreference2.M0.setAccessibilityLiveRegion(1);
                    pageZoomPreference2.k(value2);
                    return;
                }
                return;
            case 2:
                PageZoomPreference pageZoomPreference3 = this.preference;
                Slider slider5 = pageZoomPreference3.S0;
                int i = 0;
                // Example: a contrast slider at 30 becomes 20 here and 40 in the default branch.
                // This listener applies no clamping.
                int contrast = (slider5 == null ? 0 : (int) ((Float) slider5.s().get(0)).floatValue()) - 10;
                Slider slider6 = pageZoomPreference3.S0;
                if (slider6 != null) {
                    slider6.D(contrast);
                }
                pageZoomPreference3.g0(contrast, false);
                BrowserContextHolder browserContextHolder = pageZoomPreference3.Q0;
                Slider slider7 = pageZoomPreference3.S0;
                if (slider7 != null) {
                    // The stored value is read back from the slider after D rather than taken from
                    // the computed number, and it is 0 when no slider exists.
                    i = (int) ((Float) slider7.s().get(0)).floatValue();
                }
                PrefServiceBridge.get(browserContextHolder.handle).setInteger(i, "settings.a11y.text_size_contrast_factor");
                return;
            default:
                PageZoomPreference pageZoomPreference4 = this.preference;
                Slider slider8 = pageZoomPreference4.S0;
                int contrast2 = (slider8 == null ? 0 : (int) ((Float) slider8.s().get(0)).floatValue()) + 10;
                Slider slider9 = pageZoomPreference4.S0;
                if (slider9 != null) {
                    slider9.D(contrast2);
                }
                pageZoomPreference4.g0(contrast2, false);
                BrowserContextHolder browserContextHolder2 = pageZoomPreference4.Q0;
                Slider slider10 = pageZoomPreference4.S0;
                PrefServiceBridge.get(browserContextHolder2.handle).setInteger((slider10 == null ? 0 : (int) ((Float) slider10.s().get(0)).floatValue()), "settings.a11y.text_size_contrast_factor");
                return;
        }
    }
}
