/*
 * Start and stop callbacks for a user's touch drag on a Slider.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public interface SliderTouchListener {
    void onStartTrackingTouch(Slider slider);

    void onStopTrackingTouch(Slider slider);
}
