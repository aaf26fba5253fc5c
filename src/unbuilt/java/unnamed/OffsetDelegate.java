package unnamed;

public final class OffsetDelegate implements AnimationScope {
    public SliderView hostView;
    public ScaleCalculator listener;

    @Override // unnamed.AnimationScope
    public final float scrollBy(float f) {
        SliderView sliderView = this.hostView;
        float d = sliderView.offsetState.applyDelta(f);
        float f2 = d - sliderView.offsetState.current.floatValue();
        ScaleCalculator.onOffsetChanged(this.listener, d);
        return f2;
    }
}
