/*
 * Applies a scroll delta to the host view's offset state, reports the applied offset to the
 * listener through ScaleCalculator, and returns the applied value minus the state's current value,
 * read after the apply.
 */
package unnamed;

public final class OffsetDelegate implements AnimationScope {
    public SliderView hostView;
    public ScaleCalculator listener;

    @Override // unnamed.AnimationScope
    public final float scrollBy(float delta) {
        SliderView sliderView = this.hostView;
        float applied = sliderView.offsetState.applyDelta(delta);
        float consumed = applied - sliderView.offsetState.current.floatValue();
        ScaleCalculator.onOffsetChanged(this.listener, applied);
        return consumed;
    }
}
