/*
 * The default method drops the Slider and forwards only the value and fromUser to onValueChanged.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public interface SliderValueListener2 {
   void onValueChanged(float value, boolean fromUser);

   default void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
      this.onValueChanged(value, fromUser);
   }
}
