/*
 * Calls L on the slider after every global layout pass while registered.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public Slider slider;

    @Override
    public final void onGlobalLayout() {
        this.slider.L();
    }
}
