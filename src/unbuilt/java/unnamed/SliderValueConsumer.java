/*
 * Stores each new slider value on the slider as a float, then reapplies it to the primary card
 * and, when present, the secondary card, each with that card's own color.
 */
package unnamed;

import java.util.function.DoubleConsumer;

public final class SliderValueConsumer implements DoubleConsumer {

  public Defaults2 slider;

  @Override
  public final void accept(double value) {
    Defaults2 currentSlider = this.slider;
    // The value is narrowed once, so both cards receive the same float.
    currentSlider.sliderValue = (float) value;
    CardObserver card1 = currentSlider.primaryCard;
    float sliderValue = currentSlider.sliderValue;
    Integer trackColor = (Integer) card1.color;
    currentSlider.applyValue(card1, trackColor, sliderValue);
    CardObserver card2 = currentSlider.secondaryCard;
    if (card2 != null) {
      float sliderValue2 = currentSlider.sliderValue;
      Integer trackColor2 = (Integer) card2.color;
      currentSlider.applyValue(card2, trackColor2, sliderValue2);
    }
  }
}
